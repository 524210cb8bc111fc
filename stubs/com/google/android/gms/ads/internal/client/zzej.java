/*
 * Stand-in for the Google Mobile Ads SDK's shared client (what MobileAds.initialize uses):
 * c() is the shared instance, d(context, listener) initialises the SDK and calls the listener's
 * a() on the main thread, also for calls after the first.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class zzej {

    private static zzej instance;

    /** How many times d(...) was called. */
    public int initializeCalls;

    public static synchronized zzej c() {
        if (instance == null) {
            instance = new zzej();
        }
        return instance;
    }

    public void d(Context context, final OnInitializationCompleteListener listener) {
        initializeCalls++;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a();
                }
            });
        }
    }
}
