package ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner events for the home screen: the container holding the banner is shown once the banner
 * loads and stays hidden when it fails.
 */
public final class BannerAdListener extends AdListener {

    /**
     * Only visibility is changed here; the banner view itself is added elsewhere.
     */
    public final LinearLayout container;

    public BannerAdListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so a failed banner takes no layout space.
        container.setVisibility(View.GONE);
    }
}
