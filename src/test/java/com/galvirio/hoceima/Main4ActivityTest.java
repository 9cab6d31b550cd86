/*
 * Checks that Main4Activity's btn3 refuses an empty or whitespace-only number by setting an error
 * on the field and starting nothing. It then checks that btn3 starts Main5Activity for "42" and
 * taps btn3 through AdTaps.
 */
package com.galvirio.hoceima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {

    @Test
    public void blankNumberIsRefusedAndNumberLeadsToResult() {
        Main4Activity activity = Robolectric.setupActivity(Main4Activity.class);
        EditText number = (EditText) activity.findViewById(R.id.number);

        for (String blank : new String[] {"", "   "}) {
            number.setText(blank);
            // Clearing the error first makes the next assertion see only what this tap set, not
            // the previous round's error.
            number.setError(null);
            activity.findViewById(R.id.btn3).performClick();
            // String.valueOf turns a missing error into the text null, so the assertion fails with
            // a mismatch instead of a NullPointerException.
            assertEquals("Try Again!", String.valueOf(number.getError()));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        number.setText("42");
        activity.findViewById(R.id.btn3).performClick();
        assertEquals(Main5Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adFailingBesideAnotherCrashesNothing() throws ReflectiveOperationException {
        Main4Activity activity = Robolectric.setupActivity(Main4Activity.class);
        View button = activity.findViewById(R.id.btn3);

        assertEquals(1, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, true));
        assertEquals(0, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, false));
    }
}
