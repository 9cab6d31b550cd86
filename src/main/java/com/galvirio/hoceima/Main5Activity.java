/*
 * Shows a banner and, when btn4 is tapped, requests an interstitial and shows a cancelable dialog
 * with the msj_jarib message and one positive button. The tap starts no activity, so an
 * interstitial that loads appears over this screen and its dialog. As elsewhere, mIntAd holds the
 * newest tap's ad; its listener shows it through showInterstitial or clears it on failure.
 */
package com.galvirio.hoceima;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main5Activity extends AppCompatActivity {

    private Button btn;
    private AdView BanAdmobAdView;
    /**
     * Newest interstitial; cleared by its own listener on failure only while it is still the
     * newest.
     */
    InterstitialAd mIntAd ;
    Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        BanAdmobAdView = (AdView) findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        BanAdmobAdView.loadAd(adRequest);
        // button and btn are the same btn4 view.
        button = (Button) findViewById(R.id.btn4);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(), Main2Activity.class);
                startActivity(myIntent);

            }
        });

        // replaces the listener set above on the same button
btn = (Button)  findViewById(R.id.btn4);

        btn.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {

                                /* ================================ Launch Fullscreen AD===========================================================*/

                                       mIntAd = new InterstitialAd(getApplicationContext());
                                       // Keeps this tap's ad so the failure callback can compare
                                       // it with mIntAd.
                                       final InterstitialAd ad = mIntAd;
                                       mIntAd.setAdUnitId(getString(R.string.interstitial));
                                       AdRequest adRequest = new AdRequest.Builder().build();
                                       mIntAd.loadAd(adRequest);
                                       mIntAd.setAdListener(new AdListener() {
                                           @Override
                                           public void onAdLoaded() {
                                               // If an earlier tap's ad loads while a newer one is
                                               // still pending, the newer one is checked, is not
                                               // loaded, and nothing is shown.
                                               showInterstitial();
                                           }

                                           @Override
                                           public void onAdFailedToLoad(int errorCode) {
                                               // Leaves a newer tap's ad in place when an older ad
                                               // fails.
                                               if (mIntAd == ad) {
                                                   mIntAd = null;
                                               }
                                           }
                                       });

                                           // This is the framework AlertDialog, not the
                                           // support-library one used on Main2Activity's screen.
                                           AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Main5Activity.this);
                                           alertDialogBuilder.setMessage(getString(R.string.msj_jarib));

                                           // The back key closes the dialog without running the
                                           // positive action.
                                           alertDialogBuilder.setCancelable(true);

                                           // After the listener returns, pressing this button also
                                           // closes the dialog.
                                           alertDialogBuilder.setPositiveButton("Yes I Agree",
                                                   new DialogInterface.OnClickListener() {

                                                       @Override
                                                       public void onClick(DialogInterface dialog,
                                                                           int which) {
                                                          getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                                       }
                                                   });

                                           // never attached to the dialog
                                           DialogInterface.OnClickListener mSaveFinishedListener =
                                                   new DialogInterface.OnClickListener() {
                                                       public void onClick(DialogInterface dialog,
                                                                           int which) {
                                                           dialog.cancel();
                                                       }
                                                   };

                                           // Shown in the same tap that sent the ad request, so an
                                           // ad that loads can cover the dialog.
                                           alertDialogBuilder.create().show();
                                       }


        });


    }


    /**
     * Called when an ad has loaded; mIntAd is null once the latest ad has failed to load, even
     * when an earlier tap's ad loads after that.
     */
    private void showInterstitial() {

        if (mIntAd != null && mIntAd.isLoaded()) {
            mIntAd.show();
        }
    }
}
