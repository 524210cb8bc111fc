/*
 * Stand-in for the Google Mobile Ads SDK's global settings: keeps the request configuration.
 */
package com.google.android.gms.ads;

public class MobileAds {

    /** The configuration last set, null until set. */
    public static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
