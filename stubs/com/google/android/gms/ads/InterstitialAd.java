// Stand-in for the Google Mobile Ads SDK's interstitial: no network and no ad content. loadAd
// marks an ad loaded; show() clears that and reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The SDK loads asynchronously and reports through onAdLoaded, which this stub never calls.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Unlike the SDK, which shows nothing when no ad is loaded, this calls onAdClosed even then.
	 */
	public void show() {
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
