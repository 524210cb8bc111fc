/*
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback: a(error) the load failed,
 * b(ad) the load succeeded with an InterstitialAd.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** The load failed. */
    public void a(LoadAdError error) {
    }

    /** The load succeeded; loaded is the InterstitialAd. */
    public void b(Object loaded) {
    }
}
