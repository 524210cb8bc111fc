/*
 * Stand-in for the Google Mobile Ads SDK's banner view: a FrameLayout that, once loaded, shows a
 * grey bar with the word "Ad" where the banner goes. A load always succeeds and reports back on
 * the main thread, so a listener set right after loadAd(request) still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    /** True once a load has reported back. */
    public boolean loaded;
    /** True after destroy(); a load still pending then does not report. */
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Loads the banner: on the main thread, shows the placeholder and tells the listener. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                showPlaceholder();
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    private void showPlaceholder() {
        // With no size set this falls back to BANNER; the SDK's loadAd throws
        // IllegalStateException unless the size and ad unit id are set.
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(
                Math.round(size.width * density), Math.round(size.height * density),
                Gravity.CENTER_HORIZONTAL));
    }

    public void destroy() {
        destroyed = true;
    }

    /** Nothing to pause in the stand-in. */
    public void pause() {
    }

    /** Nothing to resume in the stand-in. */
    public void resume() {
    }
}
