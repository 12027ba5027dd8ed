/*
 * Robolectric tests that start MainActivity and check its title and theme colours, then walk every
 * generated resource class and confirm that each id maps back to its type and name and can be
 * loaded.
 */
package com.torbelio.appcarteiraassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
        TypedArray theme = activity.obtainStyledAttributes(
                new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
        // Index 1 is colorPrimary, the second attribute requested; 0 is the fallback when unset.
        assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(1, 0));
        // Index 0 is windowBackground, which must not resolve to the splash screen colour.
        assertNotEquals(activity.getColor(R.color.splashscreen_background), theme.getColor(0, 0));
    }

    @Test
    public void everyIdResolves() throws Exception {
        Resources res = Robolectric.setupActivity(MainActivity.class).getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // A style named like Foo.Bar appears in R as Foo_Bar, so dots are mapped before
                // comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                if (type == R.style.class) continue;
                // Resolves references fully and throws if the id has no value.
                res.getValue(id, new TypedValue(), true);
                if (type == R.drawable.class || type == R.mipmap.class || type == R.raw.class)
                    res.openRawResource(id).close();
            }
        }
    }
}
