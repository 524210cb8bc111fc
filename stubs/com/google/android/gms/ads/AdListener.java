/*
 * Stand-in for the Google Mobile Ads SDK's banner listener base: both events do nothing unless
 * a subclass overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The banner has loaded. */
    public void onAdLoaded() {
    }

    /** The banner could not load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
