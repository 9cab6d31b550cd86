/*
 * Drives Main2Activity through Robolectric: btn1 opens a support AlertDialog whose positive button
 * must start a view of the app's store page and then Main3Activity. A shared helper checks the
 * dialog, taps through and pops both started intents in that order. The tests cover the market
 * URI, the web URI when only a browser can resolve it, and one ad of two failing to load.
 */
package com.galvirio.hoceima;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private static final String MARKET = "market://details?id=com.galvirio.hoceima";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.galvirio.hoceima";

    /** Taps btn1, checks the dialog and taps its button; returns the store page that it opened. */
    private Uri tapThroughDialog(Main2Activity activity) {
        activity.findViewById(R.id.btn1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_enabling),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("حسنا", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the started activities are
        // read.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes the intent it returns, so this call takes the store
        // intent and the next one the Main3Activity intent.
        Uri storePage = shadow.getNextStartedActivity().getData();
        assertEquals(Main3Activity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        return storePage;
    }

    @Test
    public void dialogLeadsToLoadingScreenAndStorePage() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);

        assertEquals(Uri.parse(MARKET), tapThroughDialog(activity));
    }

    @Test
    public void withoutStoreAppWebStorePageOpens() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        // With activity checking on, starting an intent that no registered activity resolves
        // throws. The market URI then fails, and only the web URI, matched by the browser entry
        // added below, can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);

        assertEquals(Uri.parse(WEB), tapThroughDialog(activity));
    }

    @Test
    public void adFailingBesideAnotherCrashesNothing() throws ReflectiveOperationException {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        View button = activity.findViewById(R.id.btn1);

        // Each call clears the log and taps twice. Failing the older ad must still let the newer
        // one show once, and failing the newer one must show nothing.
        assertEquals(1, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, true));
        assertEquals(0, AdTaps.showsWhenOneOfTwoFails(button, () -> activity.mIntAd, false));
    }
}
