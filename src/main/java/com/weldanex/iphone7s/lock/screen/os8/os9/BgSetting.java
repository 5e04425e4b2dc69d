/*
 * Lets the user pick one of ten lock-screen backgrounds. Each of the ten image views uses this
 * activity as its click listener, and a tap stores that image's index, 0 to 9, under "bg_value"
 * through ShrdPreferences. It then finishes the activity and shows an interstitial ad if one has
 * loaded. onCreate creates the ad and requests the first load before the views are wired, and a
 * listener reloads the ad after each close so a new one can be ready for the next tap.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BgSetting extends Activity implements View.OnClickListener {
	private ImageView bg1, bg2, bg3, bg4, bg5, bg6, bg7, bg8, bg9, bg10;
	/**
	 * Shared by the setup in onCreate and by onClick; it is shown only when isLoaded reports true,
	 * so a tap made before any ad loads just closes the screen.
	 */
	private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_background);
		// admob
		InterstitialAdmob();
		initalized();
	}

	/**
	 * Must run before any click, because onClick reads mInterstitialAd without a null check.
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

	private void initalized() {
		// ShrdPreferences gets this context here, before any tap can call setInt.
		ShrdPreferences.init(this);
		bg1 = (ImageView) findViewById(R.id.bg1);
		bg2 = (ImageView) findViewById(R.id.bg2);
		bg3 = (ImageView) findViewById(R.id.bg3);
		bg4 = (ImageView) findViewById(R.id.bg4);
		bg5 = (ImageView) findViewById(R.id.bg5);
		bg6 = (ImageView) findViewById(R.id.bg6);
		bg7 = (ImageView) findViewById(R.id.bg7);
		bg8 = (ImageView) findViewById(R.id.bg8);
		bg9 = (ImageView) findViewById(R.id.bg9);
		bg10 = (ImageView) findViewById(R.id.bg10);

		bg1.setOnClickListener(this);
		bg2.setOnClickListener(this);
		bg3.setOnClickListener(this);
		bg4.setOnClickListener(this);
		bg5.setOnClickListener(this);
		bg6.setOnClickListener(this);
		bg7.setOnClickListener(this);
		bg8.setOnClickListener(this);
		bg9.setOnClickListener(this);
		bg10.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The stored index is the view number minus one, e.g. tapping bg3 stores 2; any other id
		// falls to default and changes nothing.
		switch (v.getId()) {

		case R.id.bg1:
			ShrdPreferences.setInt("bg_value", 0);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg2:
			ShrdPreferences.setInt("bg_value", 1);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg3:
			ShrdPreferences.setInt("bg_value", 2);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg4:
			ShrdPreferences.setInt("bg_value", 3);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg5:
			ShrdPreferences.setInt("bg_value", 4);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg6:
			ShrdPreferences.setInt("bg_value", 5);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg7:
			ShrdPreferences.setInt("bg_value", 6);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg8:
			ShrdPreferences.setInt("bg_value", 7);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg9:
			ShrdPreferences.setInt("bg_value", 8);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;
		case R.id.bg10:
			ShrdPreferences.setInt("bg_value", 9);
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;

		default:
			break;
		}

	}

}
