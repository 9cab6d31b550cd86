// Stand-in for the Mobile Ads SDK's banner view, which no registry here serves: an ad service is
// not rebuilt, so this view only keeps its place in the layout and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Ad attributes go unread, unlike the SDK.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reaches no network; the banner keeps its background. */
    public void loadAd(AdRequest request) {
    }
}
