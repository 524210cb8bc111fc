/*
 * Home screen: a gallery of images with taps handled by ImageItemClickListener, button handlers
 * that open MainActivity, the settings screen or the app's Play Store page, and startup work. That
 * work requests an in-app review flow and an update check through Play Core, logs a fixed Mobile
 * Ads version and initializes the ads SDK after asking for consent. Back ends the whole process.
 */
package com.pribenix.high_top_haircut.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Gallery;
import android.widget.ImageView;

import ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.pribenix.high_top_haircut.R;

import compat.BaseActivity;

import app.loader.ImageLoader;
import app.loader.ImageLoaderConfigBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ConsentResultListener;

import app.ui.HomeAdInitListener;
import app.ui.ImageGridAdapter;
import app.ui.ImageItemClickListener;

public class ac_preHome extends BaseActivity {

    public AdManager adManager;
    public static final int DEFAULT_STATE = 0;
    /**
     * getAndSet lets the ads SDK initialization start at most once per instance.
     */
    public final AtomicBoolean adLoadStarted = new AtomicBoolean(false);

    /**
     * Read by onImageListClick; while it is null no interstitial is shown.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_preoptim);

        final Gallery gallery = findViewById(R.id.img_gallery);
        gallery.setAdapter(new ImageGridAdapter(this));

        gallery.setOnItemClickListener(new ImageItemClickListener(this));

        ImageLoader.getInstance().init(
                new ImageLoaderConfigBuilder(this).build());

        final Context context = getApplicationContext();

        // In-app review
        ReviewManager manager = ReviewManagerFactory.create(context != null ? context : this);
        manager.requestReviewFlow().addOnCompleteListener(new androidx.fragment.app.MultiListener(this, manager));

        // In-app update check
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new androidx.fragment.app.MultiListener(this, appUpdateManager));

        ImageView welcomeImage = findViewById(R.id.imgview_welcm);
        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up_full);
        welcomeImage.startAnimation(myAnimation);

        // Log the Mobile Ads SDK version
        // Split on a regex, so the dot is escaped; anything but three parts becomes version 0.0.0.
        String[] versionParts = TextUtils.split("23.0.0", "\\.");
        VersionInfo versionInfo;
        // Example: "23.0.0" splits into "23", "0" and "0", giving VersionInfo(23, 0, 0).
        if (versionParts.length != 3) {
            versionInfo = new VersionInfo(0, 0, 0);
        } else {
            try {
                versionInfo = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                        Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                versionInfo = new VersionInfo(0, 0, 0);
            }
        }
        String versionString = "Google Mobile Ads SDK Version: " + versionInfo;
        Log.d("ContentValues", versionString);

        if (AdManager.instance == null) {
            // Same static singleton the launch activity fills, so whichever screen runs first
            // creates it.
            AdManager.instance = new AdManager(getApplicationContext());
        }
        adManager = AdManager.instance;
        // Request user consent, then initialize the ads SDK once ads may be requested
        adManager.requestConsent(this, new ConsentResultListener(6, this));
        if (adManager.canRequestAds() && !adLoadStarted.getAndSet(true)) {
            HomeAdInitListener initListener = new HomeAdInitListener(this);
            MobileAds.initialize(this, initListener);
        }

    }

    public void onImageListClick(View view) {
        // The next screen is started first, and the ad, if any, is shown after that.
        startActivity(new Intent(this, MainActivity.class));

        // Show the interstitial ad if one is loaded
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Ends the whole process with status 1 rather than finishing only this activity, so every
        // activity in the app closes with it.
        System.exit(1);
    }

    public void onImageGalleryClick(View view) {
        Intent intent = new Intent(this, ImageActivityPRIBENIX.class);
        intent.putExtra("FRAGMENT_INDEX", 5); // 5 opens the settings fragment
        startActivity(intent);
    }

    public void onImageGridClick(View view) {
        try {
            // The market URI needs an installed store app; without one, ActivityNotFoundException
            // is thrown and the web page for the same package opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

}
