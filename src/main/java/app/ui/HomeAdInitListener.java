/*
 * When the ad SDK finishes initializing for the home activity, starts an interstitial load whose
 * result InterstitialLoadCallback stores on that activity. It then adds a standard-size banner
 * AdView to the activity's banner container.
 */
package app.ui;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ads.BannerAdListener;

public final class HomeAdInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final com.pribenix.high_top_haircut.activity.ac_preHome activity;

    public HomeAdInitListener(com.pribenix.high_top_haircut.activity.ac_preHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        com.pribenix.high_top_haircut.activity.ac_preHome activity = this.activity;
        // Index 0 is the branch that casts the target to ac_preHome, so it must stay paired with
        // this activity.
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(0, activity);
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(builder);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, loadCallback);
        // findViewById returns null if the current layout lacks ad_banner_container, and the calls
        // on the container below would then throw NullPointerException.
        LinearLayout linearLayout = activity.findViewById(com.pribenix.high_top_haircut.R.id.ad_banner_container);
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
        adView.setAdSize(adSize);
        com.google.android.gms.ads.AdRequest.Builder builder2 = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest request2 = new com.google.android.gms.ads.AdRequest(builder2);
        adView.loadAd(request2);
        // The container starts hidden; the BannerAdListener attached below is handed this same
        // container.
        linearLayout.setVisibility(android.view.View.GONE);
        linearLayout.addView(adView);
        adView.setAdListener(new BannerAdListener(linearLayout));
    }
}
