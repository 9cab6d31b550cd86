/*
 * Waits for Main3Activity's loading to finish, then checks the full progress bar, the label and
 * btn2, and that btn2 starts Main4Activity; it then taps btn2 through AdTaps.
 */
package com.galvirio.hoceima;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    @Test
    public void loadingEndsWithButtonToInputScreen() throws Exception {
        Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
        View button = activity.findViewById(R.id.btn2);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10000 ms of wall-clock time, sleeping 10 ms and running due main-looper
        // tasks each round, until btn2 is visible. Past the deadline the loop ends and the
        // assertions below fail instead of hanging.
        while (button.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressbar)).getProgress());
        assertTrue(activity.findViewById(R.id.LoadingCompleteTextView).isShown());
        assertTrue(button.isShown());
        button.performClick();
        assertEquals(Main4Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same activity is reused, so these taps follow the one that already started
        // Main4Activity.
        assertEquals(1, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, true));
        assertEquals(0, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, false));
    }
}
