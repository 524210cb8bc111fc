/*
 * Loads an interstitial on create. On the button it shows the ad if ready, then opens a store
 * search for the publisher's apps. The publisher name is taken from the running package name, so
 * no name is stored. The market: scheme is tried first, and a web address serves as the fallback.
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
 * Drawer destination "More apps": one button that opens the store's list of this publisher's
 * apps.
 */
public class MoreAppsFragment extends Fragment {

    /** Set and cleared by InterstitialLoadCallback / FullScreenAdCallback (index 4). */
    public InterstitialAd interstitialAd;

    public MoreAppsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 4 tells the callback to put the loaded ad into this fragment's interstitialAd.
        InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(4, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_apps, container, false);
        rootView.findViewById(R.id.button_more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreAppsClick();
            }
        });
        return rootView;
    }

    /**
     * The publisher is the second part of the package name (com.pribenix.high_top_haircut ->
     * pribenix).
     */
    public static String publisherOf(String packageName) {
        // split takes a regular expression, so the dot is escaped; a bare "." would match every
        // character.
        String[] parts = packageName.split("\\.");
        // A name without a dot yields one part and is returned whole, e.g. "app" gives "app",
        // while "a.b" gives "b".
        return parts.length > 1 ? parts[1] : packageName;
    }

    public void onMoreAppsClick() {
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
        // The package name is read at tap time, so the search term follows whatever id the app is
        // running under.
        String publisher = publisherOf(requireContext().getPackageName());
        try {
            // The store app first; without one the browser listing is used.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + publisher)));
        } catch (ActivityNotFoundException e) {
            // This runs only when no installed app handles market: links; the web search uses the
            // same pub: query.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub:" + publisher)));
        }
    }
}
