/*
 * Requests a banner, then starts a worker thread that raises mProgressStatus from 0 to 100. After
 * each step it sleeps 100 ms and posts the value to the UI thread through mHandler. A final post
 * reveals the loading text and btn2. A tap on btn2 requests an interstitial, kept in mIntAd as on
 * the other screens, and starts Main4Activity in the same tap. mProgressStatus is written by the
 * worker thread and read by the runnables it posts.
 */
package com.galvirio.hoceima;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loading screen: a progress bar fills over about ten seconds, then btn2 appears and leads to
 * Main4Activity.
 */
public class Main3Activity extends AppCompatActivity {

    private Button btn;
    private AdView BanAdmobAdView;
    InterstitialAd mIntAd ;
    Button button;
    private ProgressBar mProgressBar;
    /**
     * Written only by the worker thread. Posted runnables read it when they run, possibly after
     * further increments, so the bar can skip values, but the last update posted reads 100.
     */
    private int mProgressStatus = 0;

    /**
     * Created on the main thread while the activity is constructed, so runnables posted here run
     * on the UI thread, where views may be changed.
     */
    private Handler mHandler = new Handler();
    private TextView mLoadingText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        BanAdmobAdView = (AdView) findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        BanAdmobAdView.loadAd(adRequest);

        // Start lengthy operation in a background thread
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mLoadingText = (TextView) findViewById(R.id.LoadingCompleteTextView);

        // The sleep loop runs here so that the UI thread is not blocked.
        new Thread(new Runnable() {
            public void run() {
                // Each step increments first, then sleeps and posts: 1 appears after about 100 ms,
                // and 100 appears after about 10 seconds.
                while (mProgressStatus < 100) {
                    mProgressStatus++;
                    SystemClock.sleep(100);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }

                // Queued behind all 100 progress updates, so the text and button appear only once
                // the bar is full.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingText.setVisibility(View.VISIBLE);
                        // Uses the button field assigned later in onCreate; this runs about ten
                        // seconds after the thread starts.
                        button.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();

        // button and btn both refer to the btn2 view.
        button = (Button) findViewById(R.id.btn2);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(), Main3Activity.class);
                startActivity(myIntent);

            }
        });


        // replaces the listener set above on the same button
btn = (Button)  findViewById(R.id.btn2);
        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                /* ================================ Launch Fullscreen AD===========================================================*/

                                mIntAd = new InterstitialAd(getApplicationContext());
                                // Keeps this tap's ad so the failure callback can tell whether
                                // mIntAd has since been replaced.
                                final InterstitialAd ad = mIntAd;
                                mIntAd.setAdUnitId(getString(R.string.interstitial));
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mIntAd.loadAd(adRequest);
                                mIntAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Shows mIntAd only if it is loaded; an earlier tap's ad
                                        // that loads after a newer tap shows nothing unless the
                                        // newer ad has also loaded.
                                        showInterstitial();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        // Only the newest ad clears the field, so an older ad that
                                        // fails does not remove a newer pending one.
                                        if (mIntAd == ad) {
                                            mIntAd = null;
                                        }
                                    }
                            });

                // Main4Activity starts right after loadAd, so any interstitial that loads later is
                // shown over the next screen.
                Intent i= new Intent(Main3Activity.this,Main4Activity.class);
                startActivity(i);


            };

        });


    }


    private void showInterstitial() {

        if (mIntAd != null && mIntAd.isLoaded()) {
            mIntAd.show();
        }
    }
}
