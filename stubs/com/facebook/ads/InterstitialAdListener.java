/* Stand-in for the ad network's SDK, which is not rebuilt here: what an interstitial ad reports. */
package com.facebook.ads;

/**
 * This lacks the SDK's onLoggingImpression callback.
 */
public interface InterstitialAdListener {
	void onAdClicked(Ad ad);

	void onAdLoaded(Ad ad);

	void onError(Ad ad, AdError error);

	void onInterstitialDismissed(Ad ad);

	void onInterstitialDisplayed(Ad ad);
}
