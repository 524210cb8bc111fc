/*
 * Hosts the full-screen image pager and its ads. onCreateView opens the pager at the requested
 * position and registers the page counter that triggers interstitials. It also posts deferred work
 * on the ad container and starts loading an interstitial. The lifecycle overrides forward destroy,
 * pause and resume to adView when one exists.
 */
package gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pribenix.high_top_haircut.R;

public class ImageViewerFragment extends Fragment {

    /**
     * Shared with AdPageChangeListener, which cycles it from 0 to 9 to pace interstitials.
     */
    public int pageChangeCount = 0;
    public static final int DEFAULT_AD_COUNT = 0;

    public AdView adView;
    /**
     * Null until an ad is assigned; its readers check for null before showing it.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        final ViewPager prevpager = rootView.findViewById(R.id.pager);
        prevpager.setAdapter(new GalleryPagerAdapter(this, this.getActivity()));

        // getArguments must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing key opens page 0.
        int pagerPosition = getArguments().getInt("IMAGE_POSITION", 0);
        prevpager.setCurrentItem(pagerPosition);

        AdPageChangeListener pageChangeListener = new AdPageChangeListener(this);
        // Registered after setCurrentItem, so the initial jump to pagerPosition does not count
        // toward the ten-selection ad cycle.
        prevpager.addOnPageChangeListener(pageChangeListener);

        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

        adContainer = rootView.findViewById(R.id.adContainer);
        // adContainer is assigned here, before any wallpaper dialog can hide it; the posted work
        // runs later on the main thread, after this method returns.
        adContainer.post(new androidx.activity.IndexedRunnable(19, this));

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(this.requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(3, this));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
