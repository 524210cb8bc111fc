/*
 * Loads an interstitial on create. On the button it shows the ad if ready, then writes the policy
 * text from resources into a TextView. The view reference is kept from onCreateView so the click
 * handler can write to it.
 */
package com.pribenix.high_top_haircut.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pribenix.high_top_haircut.R;

/**
 * Drawer destination "Privacy policy": one button that shows the policy text in a TextView that
 * is empty until then.
 */
public class PrivacyPolicyFragment extends Fragment {

    /** Set and cleared by InterstitialLoadCallback / FullScreenAdCallback (index 5). */
    public InterstitialAd interstitialAd;

    /**
     * This field is reassigned on every onCreateView, so it refers to the view in the most
     * recently inflated layout.
     */
    public TextView policyText;

    public PrivacyPolicyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 5 routes the loaded ad into this fragment's interstitialAd.
        InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(5, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        policyText = rootView.findViewById(R.id.text_privacy_policy);
        rootView.findViewById(R.id.button_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrivacyPolicyClick();
            }
        });
        return rootView;
    }

    public void onPrivacyPolicyClick() {
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
        // Later taps set the same text again, so the visible result does not change after the
        // first one.
        policyText.setText(R.string.info_privacy_policy_text);
    }
}
