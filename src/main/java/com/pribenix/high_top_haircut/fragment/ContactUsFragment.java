/*
 * Loads an interstitial when the fragment is created. On the contact button it shows the ad if
 * loading has finished, then opens an email app with a mailto: address from resources and the app
 * name as the subject. The interstitialAd field is filled in by the load callback, so a tap before
 * loading ends simply skips the ad.
 */
package com.pribenix.high_top_haircut.fragment;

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
 * Drawer destination "Contact us": one button that starts an email whose subject is the app
 * name.
 */
public class ContactUsFragment extends Fragment {

    /** Set and cleared by InterstitialLoadCallback / FullScreenAdCallback (index 2). */
    public InterstitialAd interstitialAd;

    public ContactUsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext works here because onCreate runs after the fragment is attached. The
        // callback, given index 2 and this fragment, stores the loaded ad in interstitialAd.
        InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(2, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        rootView.findViewById(R.id.button_contact_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactUsClick();
            }
        });
        return rootView;
    }

    public void onContactUsClick() {
        // Showing the ad and starting the email intent both happen on the same tap; the ad's
        // dismissal is not awaited.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
        // mailto: keeps the chooser to email apps; the address comes from info_contact_email.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(R.string.info_contact_email)));
        // The app_name string becomes the subject, so the email app opens with its subject field
        // prefilled.
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(intent);
    }
}
