/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad events: dismissed, failed to show,
 * shown. Each does nothing unless a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
