/*
 * Robolectric tests check that the app's resources resolve: application info must name the icon
 * and banner drawables, and every public field of R.drawable and R.raw must map to a resource
 * whose registered name matches its field and that actually opens.
 */
package com.ralnora.leekha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Passing null to getInt only works for static fields, such as those of R's nested classes;
     * for R.drawable.icon the expected name is "com.ralnora.leekha:drawable/icon".
     */
    private int idNamedAs(Field field) throws Exception {
        int id = field.getInt(null);
        String type = field.getDeclaringClass().getSimpleName();
        assertEquals("com.ralnora.leekha:" + type + "/" + field.getName(), resources.getResourceName(id));
        return id;
    }

    @Test
    public void appLoadsWithItsIconAndBanner() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals("com.ralnora.leekha", info.packageName);
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableLoadsUnderItsId() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(idNamedAs(field), null));
        }
    }

    @Test
    public void everyRawFileOpensUnderItsId() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Opening fails with an exception for a missing file, and the stream is closed
            // straight away so the loop does not leak open streams.
            resources.openRawResource(idNamedAs(field)).close();
        }
    }
}
