/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. A load always succeeds and reports a
 * new InterstitialAd on the main thread; show(activity) draws nothing and reports shown, then
 * dismissed, to the callback set with setFullScreenContentCallback(...).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    public FullScreenContentCallback fullScreenContentCallback;
    /** How many times show(activity) was called on this ad. */
    public int showCount;

    public InterstitialAd() {
    }

    /** Loads an interstitial; the callback's onAdLoaded(ad) runs on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: reports shown, then dismissed; nothing when no callback is set. */
    public void show(Activity activity) {
        showCount++;
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            // Both fire inside show(); the SDK reports dismissal only once the user closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
