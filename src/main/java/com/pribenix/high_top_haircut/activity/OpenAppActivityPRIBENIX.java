/*
 * Launch activity: it shows its layout, initializes the shared image loader, starts ac_preHome and
 * finishes itself. It then creates the process-wide AdManager if there is none, asks it for user
 * consent, and initializes the Mobile Ads SDK when ads may already be requested.
 */
package com.pribenix.high_top_haircut.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.pribenix.high_top_haircut.R;

import compat.BaseActivity;

import app.loader.ImageLoader;
import app.loader.ImageLoaderConfigBuilder;

import listeners.ConsentResultListener;

import app.ui.OpenAppInitListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class OpenAppActivityPRIBENIX extends BaseActivity {
    public AdManager appOpenAdManager;
    public static final int DEFAULT_STATE = 0;
    /**
     * getAndSet lets the SDK initialization start at most once per instance of this activity.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_open_app_pribenix);

        ImageLoader.getInstance().init(
                new ImageLoaderConfigBuilder(this).build());

        startActivity(new Intent(
                OpenAppActivityPRIBENIX.this,
                ac_preHome.class));
        // finish() only marks the activity to close; the rest of onCreate still runs.
        finish();

        if (AdManager.instance == null) {
            // Stored in the static field that ac_preHome also reads and fills, so both activities
            // share one manager.
            AdManager.instance = new AdManager(getApplicationContext());
        }
        appOpenAdManager = AdManager.instance;
        // Request user consent, then initialize the ads SDK once ads may be requested
        appOpenAdManager.requestConsent(this, new ConsentResultListener(5, this));
        // Checked right after the consent request, so it is true only when ads may already be
        // requested at this point.
        if (appOpenAdManager.canRequestAds() && !adRequested.getAndSet(true)) {
            OpenAppInitListener initListener = new OpenAppInitListener();
            MobileAds.initialize(this, initListener);
        }
    }
}
