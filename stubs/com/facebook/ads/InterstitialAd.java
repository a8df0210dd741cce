/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: no server is asked; loadAd serves
 * an ad for its placement at once and show displays it, each writing one log line.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	/**
	 * The context is ignored here, while the SDK uses it to load and show ads.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.i("InterstitialAd", "loaded an ad for " + placementId);
		listener.onAdLoaded(this);
	}

	public void show() {
		Log.i("InterstitialAd", "showing the ad for " + placementId);
		listener.onInterstitialDisplayed(this);
	}
}
