/*
 * Main settings screen for the lock. It shows the stored "lock" flag as a check or uncheck image,
 * keeps the SrvceClss service started or stopped to match it, and routes taps to the background
 * and password screens, the store pages and a share sheet. onCreate loads a banner ad, sets up the
 * interstitial, binds the views, then brings the toggle image and the service in line with the
 * stored flag. onResume repeats that sync when the user returns. A toggle flips the stored flag,
 * updates the image and the service, and shows the interstitial if one is ready.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PrefSettingg extends Activity
implements View.OnClickListener {
    private ImageView toggleBtn;
    private RelativeLayout relativeLayout;
    private TextView lockBackground, lockPassword, rateApp, moreApps, shareApp;
    /**
     * Last value read for the "lock" preference; it is read again from ShrdPreferences before each
     * use rather than kept across calls.
     */
    private Boolean check = false;


    private  InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_main);
       AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ///interstitial admob
        InterstitialAdmob();
        // Must come before the sync below, since it calls ShrdPreferences.init and assigns
        // toggleBtn, which is null until then.
        initalized();


        // Starting or stopping the service here makes its state follow the stored flag, whatever
        // it was before this screen opened.
        check = ShrdPreferences.get("lock");
        if (!check) {
            toggleBtn.setImageResource(R.drawable.uncheck);
            stopService(new Intent(PrefSettingg.this, SrvceClss.class));
        } else {
            toggleBtn.setImageResource(R.drawable.check);
            startService(new Intent(PrefSettingg.this, SrvceClss.class));
        }

    }

    /**
     * Creates the interstitial, reloads it each time it is closed, and requests the first ad, so
     * onClick finds it ready later.
     */
    public void InterstitialAdmob() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }

    // Request new interstitial
    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate sync, so a flag changed while this screen was paused is shown and
        // applied again on return.
        check = ShrdPreferences.get("lock");
        if (!check) {
            toggleBtn.setImageResource(R.drawable.uncheck);
            stopService(new Intent(PrefSettingg.this, SrvceClss.class));
        } else {
            toggleBtn.setImageResource(R.drawable.check);
            startService(new Intent(PrefSettingg.this, SrvceClss.class));
        }
    }

    private void initalized() {
        ShrdPreferences.init(this);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeEnableDisable);
        toggleBtn = (ImageView) findViewById(R.id.btnOnOff);
        lockBackground = (TextView) findViewById(R.id.set_background);
        moreApps = (TextView) findViewById(R.id.more_app);
        lockPassword = (TextView) findViewById(R.id.set_passwords);
        rateApp = (TextView) findViewById(R.id.rate_app);
        shareApp = (TextView) findViewById(R.id.share_app);
        // The image and the row around it both toggle the lock, so onClick handles them in one
        // case.
        toggleBtn.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        lockBackground.setOnClickListener(this);
        moreApps.setOnClickListener(this);
        lockPassword.setOnClickListener(this);
        rateApp.setOnClickListener(this);
        shareApp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnOnOff:
            // Reads the stored flag, writes its opposite, then reads it again so check matches
            // storage; e.g. a stored false becomes true, the check image appears and the service
            // is started.
            case R.id.relativeEnableDisable:
                check = ShrdPreferences.get("lock");
                Log.d("check 1 ", check + "");
                if (!check) {
                    ShrdPreferences.setBoolean("lock", true);
                    check = ShrdPreferences.get("lock");
                    toggleBtn.setImageResource(R.drawable.check);
                    startService(new Intent(this, SrvceClss.class));
                } else {
                    ShrdPreferences.setBoolean("lock", false);
                    check = ShrdPreferences.get("lock");
                    stopService(new Intent(this, SrvceClss.class));
                    toggleBtn.setImageResource(R.drawable.uncheck);
                }

                // The interstitial is offered only after a toggle, not after any other tap.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                break;

            case R.id.set_background:
                startActivity(new Intent(PrefSettingg.this, BgSetting.class));
                break;

            case R.id.set_passwords:
                startActivity(new Intent(PrefSettingg.this, PwdSetting.class));
                break;

            case R.id.more_app:

                // The market URI opens the store app's publisher search; if no app handles it,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                String url = "market://search?q=pub:\"Example Studio\"";
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW).setData(Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Couldn't launch the market",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rate_app:

                // Store details page for this app's own package name, with the same toast fallback
                // when no store app can take the intent.
                String url1 = "market://details?id=" + this.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url1));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Could,t Lunch the market",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.share_app:
                // Plain-text share of a web store link built from the package name, passed through
                // a chooser so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                share.putExtra(Intent.EXTRA_SUBJECT, "kitty slide screen lock");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                startActivity(Intent.createChooser(share, "Share link!"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
