package com.pribenix.high_top_haircut.drawing;

import android.os.Bundle;
import android.view.View;

import app.ui.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pribenix.high_top_haircut.R;

/**
 * Drawing screen: the finger draws on a plain canvas; Clear wipes it and shows the interstitial
 * if one is loaded (a dismissal reloads, see FullScreenAdCallback index 1).
 */
public class DrawingActivityPRIBENIX extends compat.BaseActivity {

    /** Set and cleared by InterstitialLoadCallback / FullScreenAdCallback (index 1). */
    public InterstitialAd interstitialAd;

    public DrawingView drawingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        // Must run after setContentView; onClearClick relies on drawingView being set.
        drawingView = findViewById(R.id.drawing_view);
        findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });
        // Loaded once per onCreate; until the ad arrives, Clear only wipes the canvas.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(1, this));
    }

    public void onClearClick() {
        // The canvas is wiped before the ad shows, so it ends up clear whether or not an ad
        // appears.
        drawingView.clear();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
