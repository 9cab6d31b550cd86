package com.galvirio.hoceima;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLog;

/** Taps a button that requests an interstitial twice and lets one of the two ads fail to load. */
final class AdTaps {

    /** Returns how many interstitials were shown once the other ad has loaded. */
    static int showsWhenOneOfTwoFails(View button, Supplier<InterstitialAd> current, boolean firstFails)
            throws ReflectiveOperationException {
        // Cleared so the count covers only this call.
        ShadowLog.clear();
        button.performClick();
        // Read before the second click may replace it.
        InterstitialAd first = current.get();
        button.performClick();
        // Private with no getter; the failure fires before the posted loads complete.
        Field listener = InterstitialAd.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((AdListener) listener.get(firstFails ? first : current.get())).onAdFailedToLoad(0);
        // Runs the posted loads.
        shadowOf(getMainLooper()).idle();
        // One log line per show().
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }
}
