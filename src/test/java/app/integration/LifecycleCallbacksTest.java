/*
 * Runs under the fr-rFR qualifier, so the device locale is French. An activity whose first
 * resource locale is still Locale.US therefore shows that something during activity creation
 * replaced the configuration's locale.
 */
package app.integration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dallario.android.MainActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hook MainApplication registers (LifecycleCallbacks mode 1), run by a real activity's creation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class LifecycleCallbacksTest {

    @Test
    public void activitiesAreCreatedWithTheUsLocaleOnAFrenchDevice() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only index 0 is checked, so the override has to make US English the primary locale;
        // being somewhere in the list is not enough.
        assertEquals(Locale.US, activity.getResources().getConfiguration().getLocales().get(0));
    }
}
