package androidx.activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import gallery.ImageViewerFragment;

/**
 * Deferred work picked by index; only index 19 is used: with an ImageViewerFragment as target it
 * puts a banner in the fragment's adContainer, stores it in fragment.adView and loads it.
 */
public final class IndexedRunnable implements Runnable {

    /**
     * Any index other than 19 makes run() throw IllegalArgumentException.
     */
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            case 19: {
                // The cast throws ClassCastException unless target is an ImageViewerFragment.
                ImageViewerFragment fragment = (ImageViewerFragment) target;
                // The container's context is the fragment's, and stays valid even if the fragment
                // was detached before this posted run.
                AdView adView = new AdView(fragment.adContainer.getContext());
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                adView.setAdSize(AdSize.BANNER);
                // Cleared first, so running this again leaves one banner instead of a stack of
                // them.
                fragment.adContainer.removeAllViews();
                fragment.adContainer.addView(adView);
                // Stored so the fragment can reach the banner it shows; a later run replaces it.
                fragment.adView = adView;
                adView.loadAd(new AdRequest(new AdRequest.Builder()));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown IndexedRunnable index: " + index);
        }
    }
}
