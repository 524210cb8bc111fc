/*
 * Stand-in for the Google Mobile Ads SDK's initialization listener: onInitializationComplete() runs once the SDK is
 * ready.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
