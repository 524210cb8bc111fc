/*
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback: onAdFailedToLoad(error) the
 * load failed, onAdLoaded(ad) the load succeeded with an InterstitialAd.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The load succeeded; loaded is the InterstitialAd. */
    public void onAdLoaded(Object loaded) {
    }
}
