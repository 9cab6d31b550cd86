/*
 * Checks that btn4 on Main5Activity opens a framework AlertDialog with the msj_jarib message and a
 * Yes I Agree button that closes it, and taps btn4 through AdTaps.
 */
package com.galvirio.hoceima;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Main5ActivityTest {

    @Test
    public void agreeingClosesTheDialog() {
        Main5Activity activity = Robolectric.setupActivity(Main5Activity.class);

        activity.findViewById(R.id.btn4).performClick();
        // Read through ShadowAlertDialog because this dialog is android.app.AlertDialog;
        // Main2ActivityTest finds its support-library dialog through ShadowDialog instead.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msj_jarib), shadowOf(dialog).getMessage().toString());
        assertEquals("Yes I Agree", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted to the main looper, so isShowing reflects the finished
        // click.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adFailingBesideAnotherCrashesNothing() throws ReflectiveOperationException {
        Main5Activity activity = Robolectric.setupActivity(Main5Activity.class);
        View button = activity.findViewById(R.id.btn4);

        assertEquals(1, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, true));
        assertEquals(0, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, false));
    }
}
