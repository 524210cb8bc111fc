/*
 * Stand-in for the Google Mobile Ads SDK's initialization listener: a() runs once the SDK is
 * ready.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a();
}
