/*
 * Shows a banner and, on each btn3 tap, requests an interstitial. It then moves to Main5Activity
 * only if the number field holds non-blank text; otherwise an error is shown on the field. The ad
 * is requested on every tap, whether or not the input passes. mIntAd is shared between the tap
 * handler, the ad listener and showInterstitial, as on the other screens.
 */
package com.galvirio.hoceima;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main4Activity extends AppCompatActivity {

    private Button btn ;
    private AdView BanAdmobAdView;
    InterstitialAd mIntAd ;

    /**
     * Set once in onCreate from the field's initial text; the tap handler reads the field itself
     * instead of using this copy.
     */
    String number_;

    EditText number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        BanAdmobAdView = (AdView) findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        BanAdmobAdView.loadAd(adRequest);
        number = (EditText)findViewById(R.id.number);
        // Runs before the user can type, so it captures only the text the layout starts with.
        number_ = number.getText().toString();
        btn = (Button)  findViewById(R.id.btn3);
        btn.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {

                                /* ================================ Launch Fullscreen AD===========================================================*/

                                       mIntAd = new InterstitialAd(getApplicationContext());
                                       // Keeps this tap's instance for the failure check below.
                                       final InterstitialAd ad = mIntAd;
                                       mIntAd.setAdUnitId(getString(R.string.interstitial));
                                       AdRequest adRequest = new AdRequest.Builder().build();
                                       mIntAd.loadAd(adRequest);
                                       mIntAd.setAdListener(new AdListener() {
                                           @Override
                                           public void onAdLoaded() {
                                               // Shows whichever ad mIntAd holds if that ad is
                                               // loaded; a tap that starts Main5Activity can have
                                               // its ad appear over that screen.
                                               showInterstitial();
                                           }

                                           @Override
                                           public void onAdFailedToLoad(int errorCode) {
                                               if (mIntAd == ad) {
                                                   mIntAd = null;
                                               }
                                           }
                                       });

                                       // trim drops leading and trailing whitespace, so "   "
                                       // counts as empty and gets the error, while " 42 " passes;
                                       // only blank input is rejected.
                                       if (number.getText().toString().trim().length() == 0) {
                                           // The error is shown on the field and no activity
                                           // starts, but the ad requested above can still load and
                                           // appear.
                                           number.setError("Try Again!");
                                       }else{
                                           Intent i= new Intent(Main4Activity.this,Main5Activity.class);
                                           // The entered text is not added to the intent.
                                           startActivity(i);
                                       }

                                      };

                               });

    }


    /**
     * Invoked by onAdLoaded of any tap's ad, also after a newer ad has failed and cleared mIntAd;
     * isLoaded avoids calling show on an ad that is not ready.
     */
    private void showInterstitial() {

        if (mIntAd != null && mIntAd.isLoaded()) {
            mIntAd.show();
        }
    }
}
