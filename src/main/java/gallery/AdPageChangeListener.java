/*
 * Counts page selections through the fragment's shared pageChangeCount field and shows the
 * fragment's interstitial ad, if one is set, each time the count rolls over; the two scroll
 * callbacks do nothing.
 */
package gallery;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.viewpager.widget.ViewPager;

public final class AdPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ImageViewerFragment fragment;

    public AdPageChangeListener(ImageViewerFragment f) {
        super();
        this.fragment = f;
    }

    // Shows an interstitial ad after every tenth page change.
    @Override
    public final void onPageSelected(int position) {
        ImageViewerFragment fragment = this.fragment;

        // Starting from 0, selections one to nine raise the count to 9; the tenth finds 9, which
        // is above 8, so it resets to 0 and shows the ad.
        if (fragment.pageChangeCount <= 8) {
            fragment.pageChangeCount = fragment.pageChangeCount + 1;
        } else {
            fragment.pageChangeCount = 0;
            InterstitialAd interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                // requireContext is cast to Activity, so the fragment must be hosted directly by
                // an activity.
                interstitialAd.show((Activity)fragment.requireContext());
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
