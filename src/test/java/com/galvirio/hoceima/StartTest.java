/*
 * Resolves the package's launch intent as a launcher would, loads the activity class it names, and
 * builds that activity with the same intent. The activity must be Main2Activity with btn1 and the
 * banner view on screen.
 */
package com.galvirio.hoceima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the package's launch intent opens the entry screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchIntentShowsEntryScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no manifest activity is marked as a launcher entry, and the next line
        // then fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> entry =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(entry, launch).setup().get();

        assertEquals(Main2Activity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.btn1).isShown());
        assertTrue(activity.findViewById(R.id.admob_adview).isShown());
    }
}
