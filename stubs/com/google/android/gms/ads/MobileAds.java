/*
 * Stand-in for the Google Mobile Ads SDK's entry point: keeps the request configuration;
 * initialize(context, listener) calls the listener on the main thread, also for calls after the
 * first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** The configuration last set, null until set. */
    public static RequestConfiguration requestConfiguration;
    /** How many times initialize(...) was called. */
    public static int initializeCalls;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        initializeCalls++;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The listener gets no InitializationStatus here, which the SDK passes.
                    listener.onInitializationComplete();
                }
            });
        }
    }
}
