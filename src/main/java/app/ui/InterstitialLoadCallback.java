/*
 * Receives the outcome of an interstitial ad load for one of seven screens, chosen by index, and
 * keeps that screen's interstitialAd field in step with it. On success, the typed onAdLoaded
 * stores the ad on the target and attaches a FullScreenAdCallback with the same index and this
 * object as owner; that callback later clears the field or reloads. On failure, the SDK message is
 * logged and the field cleared. Instances are made by HomeAdInitListener with index 0 and by
 * FullScreenAdCallback with 1 and 3.
 */
package app.ui;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    /**
     * Fixes the target type: 0 is ac_preHome, 1 DrawingActivityPRIBENIX, 2 ContactUsFragment, 3
     * ImageViewerFragment, 4 MoreAppsFragment, 5 PrivacyPolicyFragment, and any other value
     * RateUsFragment. A target of another type makes the casts throw ClassCastException.
     */
    public final int index;
    /**
     * Kept as a plain strong reference, so the screen stays reachable for as long as this callback
     * does.
     */
    public final Object target;

    /**
     * Nothing is checked here; the pairing of index and target is relied on only when a callback
     * method runs.
     */
    public InterstitialLoadCallback(int index, Object target) {
        super();
        this.index = index;
        this.target = target;
    }

    /**
     * Load failure: clears the screen's interstitialAd so callers see no ad.
     */
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Read once before the switch; every branch logs it under the same tag and then clears its
        // screen's field, differing only in the cast.
        String message = loadAdError.getMessage();
        switch (index) {
            case 0: // case 0
                {
                    android.util.Log.i("ContentValues", message);
                    // If target is not an ac_preHome, this cast throws ClassCastException and the
                    // field is never cleared.
                    com.pribenix.high_top_haircut.activity.ac_preHome activity = (com.pribenix.high_top_haircut.activity.ac_preHome) target;
                    activity.interstitialAd = null; // Đặt interstitialAd của activity về null
                }
                break;
            case 1: // case 1
                {
                    android.util.Log.i("ContentValues", message);
                    com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX activity = (com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX) target;
                    activity.interstitialAd = null;
                }
                break;
            case 2: // case 2
                {
                    android.util.Log.i("ContentValues", message);
                    com.pribenix.high_top_haircut.fragment.ContactUsFragment fragment = (com.pribenix.high_top_haircut.fragment.ContactUsFragment) target;
                    fragment.interstitialAd = null;
                }
                break;
            case 3: // case 3
                {
                    android.util.Log.i("ContentValues", message);
                    gallery.ImageViewerFragment fragment = (gallery.ImageViewerFragment) target;
                    fragment.interstitialAd = null;
                }
                break;
            case 4: // case 4
                {
                    android.util.Log.i("ContentValues", message);
                    com.pribenix.high_top_haircut.fragment.MoreAppsFragment fragment = (com.pribenix.high_top_haircut.fragment.MoreAppsFragment) target;
                    fragment.interstitialAd = null;
                }
                break;
            case 5: // case 5
                {
                    android.util.Log.i("ContentValues", message);
                    com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment fragment = (com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment) target;
                    fragment.interstitialAd = null;
                }
                break;
            // The default covers index 6 and any out-of-range value alike.
            default: // case 6
                {
                    android.util.Log.i("ContentValues", message);
                    com.pribenix.high_top_haircut.fragment.RateUsFragment fragment = (com.pribenix.high_top_haircut.fragment.RateUsFragment) target;
                    fragment.interstitialAd = null;
                }
        }
    }

    /**
     * Generic entry point: each branch performs the same cast and hands off to the typed overload
     * below, so the switch has no effect on the outcome. A result that is not an InterstitialAd
     * throws ClassCastException here.
     */
    @Override
    public final void onAdLoaded(Object loaded) {
        switch (index) {
            case 0:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            case 1:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            case 2:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            case 3:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            case 4:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            case 5:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
            default:
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) loaded);
                return;
        }
    }

    /**
     * Each branch stores the ad on its screen, logs, and attaches a FullScreenAdCallback given
     * this object as owner and the literal index of the branch. Later dismissal or show-failure
     * events therefore reach the same screen through target.
     */
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        switch (index) {
            case 0: { // case 0
                com.pribenix.high_top_haircut.activity.ac_preHome activity = (com.pribenix.high_top_haircut.activity.ac_preHome) target;
                activity.interstitialAd = interstitialAd; // Đặt interstitialAd của activity với interstitialAd đã tải
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0)); // Đặt FullScreenContentCallback cho interstitialAd
                break;
            }
            case 1: { // case 1
                com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX activity = (com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX) target;
                // For index 1 this also receives the replacement ad that FullScreenAdCallback
                // requests after a dismissal.
                activity.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                break;
            }
            case 2: { // case 2
                com.pribenix.high_top_haircut.fragment.ContactUsFragment fragment = (com.pribenix.high_top_haircut.fragment.ContactUsFragment) target;
                fragment.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                break;
            }
            case 3: { // case 3
                gallery.ImageViewerFragment fragment = (gallery.ImageViewerFragment) target;
                // Like index 1, index 3 receives the replacement requested after a dismissal.
                fragment.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 3));
                break;
            }
            case 4: { // case 4
                com.pribenix.high_top_haircut.fragment.MoreAppsFragment fragment = (com.pribenix.high_top_haircut.fragment.MoreAppsFragment) target;
                fragment.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 4));
                break;
            }
            case 5: { // case 5
                com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment fragment = (com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment) target;
                fragment.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 5));
                break;
            }
            // The default branch passes 6 even when index is some other value;
            // FullScreenAdCallback's default branch also handles any unknown value as
            // RateUsFragment, so the two stay consistent.
            default: { // case 6
                com.pribenix.high_top_haircut.fragment.RateUsFragment fragment = (com.pribenix.high_top_haircut.fragment.RateUsFragment) target;
                fragment.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 6));
                break;
            }
        }
    }
}
