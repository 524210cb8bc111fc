/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad events: a() dismissed, b(error) failed
 * to show, c() shown. Each does nothing unless a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(AdError error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
