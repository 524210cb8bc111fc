/*
 * Loads an interstitial on create. On the button it shows the ad if ready, then opens this app's
 * details page in the store, built from the running package name. The store app is tried through
 * market:, and a browser address is used when no app handles that scheme.
 */
package com.pribenix.high_top_haircut.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pribenix.high_top_haircut.R;

/**
 * Drawer destination "Rate us": one button that opens this app's store listing.
 */
public class RateUsFragment extends Fragment {

    /** Set and cleared by InterstitialLoadCallback / FullScreenAdCallback (index 6). */
    public InterstitialAd interstitialAd;

    public RateUsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 6 routes the loaded ad into this fragment's interstitialAd.
        InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(6, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rate_us, container, false);
        rootView.findViewById(R.id.button_rate_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateUsClick();
            }
        });
        return rootView;
    }

    public void onRateUsClick() {
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
        String packageName = requireContext().getPackageName();
        try {
            // The store app first; without one the browser listing is used.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException leads here; the web listing carries the same id
            // query.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
