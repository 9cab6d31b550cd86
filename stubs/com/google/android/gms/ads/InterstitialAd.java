// Stand-in for the Mobile Ads SDK's interstitial, which no registry here serves: an ad service is
// not rebuilt, so loading reaches no network and showing only logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Completes later on the main thread, so a listener set just after this call is told. */
    public void loadAd(AdRequest request) {
        // Load always succeeds here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Logs whether loaded or not, unlike the SDK.
     */
    public void show() {
        Log.i("InterstitialAd", "interstitial " + adUnitId + " shown");
    }
}
