/*
 * Shows a banner ad and, when btn1 is tapped, a dialog whose positive button opens Main3Activity
 * and then this app's store listing, while the same tap requests an interstitial ad. Each tap
 * builds a new InterstitialAd and stores it in mIntAd, which the tap handler, the ad's listener
 * and showInterstitial share. When an ad finishes loading, onAdLoaded calls showInterstitial,
 * which shows whatever mIntAd holds at that moment if it is loaded. When an ad fails, its listener
 * clears the field only if that ad is still the latest one. The banner is requested once in
 * onCreate, after the layout is set.
 */
package com.galvirio.hoceima;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {
    private Button btn;

    /**
     * Banner view from the layout, loaded once per onCreate.
     */
    private AdView BanAdmobAdView;
    /**
     * Newest interstitial requested by a tap; replaced on each tap and set to null when that
     * newest ad fails to load.
     */
    InterstitialAd mIntAd ;
    Button button;
   boolean test = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which search this layout and would return null
        // without it.
        setContentView(R.layout.activity_main2);



        BanAdmobAdView = (AdView) findViewById(R.id.admob_adview);
        // A request with no extra options; the interstitial request below is built the same way.
        AdRequest adRequest = new AdRequest.Builder().build();
        BanAdmobAdView.loadAd(adRequest);

        // button and btn both end up pointing at the same btn1 view.
        button = (Button) findViewById(R.id.btn1);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(), Main2Activity.class);
                startActivity(myIntent);

            }
        });

        // replaces the listener set above on the same button
btn = (Button) findViewById(R.id.btn1);
        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The dialog builder takes the activity as context, because a
                                // dialog needs the activity's window.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Main2Activity.this);
                                 alertDialogBuilder.setMessage(getString(R.string.message_enabling));

                                // The back key closes the dialog without running the positive
                                // action.
                                alertDialogBuilder.setCancelable(true);

                                alertDialogBuilder.setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        // Both activities are started in the same click,
                                        // Main3Activity first and the store intent last.
                                        Intent i= new Intent(Main2Activity.this,Main3Activity.class);
                                        startActivity(i);
                                        // The package name makes the store link point at this
                                        // app's own listing.
                                        final String appName=getPackageName();//your application package name
                                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ appName));

                                        // If the store screen is already in its task, the screens
                                        // above it are cleared instead of a new copy being
                                        // stacked.
                                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        try {
                                            startActivity(rateIntent);
                                        }
                                        catch (ActivityNotFoundException e) {
                                            // Reached when no installed app handles the market
                                            // scheme; the same listing is then opened as a web
                                            // address.
                                            Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+ appName));
                                            startActivity(marketIntent);

                                        }

                                    }

                                });
                                 // The dialog appears at once, and the ad request below runs in
                                 // the same tap, so a loaded ad can appear over the dialog or over
                                 // the screens it starts.
                                 alertDialogBuilder.create().show();

                                mIntAd = new InterstitialAd(getApplicationContext());
                                // Holds this tap's instance so onAdFailedToLoad can check whether
                                // mIntAd still refers to it.
                                final InterstitialAd ad = mIntAd;
                                mIntAd.setAdUnitId(getString(R.string.interstitial));

                                              /* ================================ Launch Fullscreen AD=======================================*/
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mIntAd.loadAd(adRequest);
                                mIntAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // This shows the newest ad, not necessarily this one:
                                        // after tap A and then tap B, if A loads first,
                                        // showInterstitial checks B, finds it not loaded and shows
                                        // nothing; B shows itself when it loads.
                                        showInterstitial();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        // Cleared only while the field still holds this ad, so a
                                        // failure leaves an ad of a newer tap in place.
                                        if (mIntAd == ad) {
                                            mIntAd = null;
                                        }
                                    }
                                });
                            };


        });


    }

    /**
     * Called from onAdLoaded of any tap's ad; mIntAd is null once the latest ad has failed to load,
     * and isLoaded guards against showing before the ad is ready.
     */
    private void showInterstitial() {

        if (mIntAd != null && mIntAd.isLoaded()) {
            mIntAd.show();
        }
    }
}
