/*
 * Handles the full-screen lifecycle events of an interstitial ad for one of seven screens, chosen
 * by callbackIndex. InterstitialLoadCallback.onAdLoaded creates it, passing itself as owner along
 * with its own index, so each branch reaches the screen through owner.target and casts it to the
 * type fixed for that index. When the ad is dismissed or fails to show, the branch sets that
 * screen's interstitialAd to null so the used ad is not shown again. On dismissal, indexes 1 and 3
 * also start loading a replacement, while the shown event only logs.
 */
package app.ui;

public final class FullScreenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Selects the switch branch: values 0 to 5 each name one screen type, and every other value
     * falls to the default branch, which treats the target as a RateUsFragment. It has to equal
     * the owner's own index, since the cast in each branch would otherwise throw
     * ClassCastException.
     */
    public final int callbackIndex;
    /**
     * Declared with the SDK base type but cast to InterstitialLoadCallback in every dismissal and
     * failure branch, so only that subclass may be passed here.
     */
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback owner;

    /**
     * Holds only the two references and checks nothing, so a wrong pairing of owner and index
     * shows up later, as a ClassCastException when an event arrives.
     */
    public FullScreenAdCallback(com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback owner, int callbackIndex) {
        super();
        this.callbackIndex = callbackIndex;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Indexes 0, 2, 4, 5 and the default only clear the field; no new load is started for them
        // from this callback.
        switch (callbackIndex) {
            case 0: // case 0
                {
                    // The cast chain runs from owner to InterstitialLoadCallback, then from its
                    // target to the screen type; index 0 expects ac_preHome, matching the callback
                    // created by HomeAdInitListener.
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.activity.ac_preHome activity = (com.pribenix.high_top_haircut.activity.ac_preHome) loadCallback.target;
                    // Clearing the field drops the ad that was just shown; the screen holds no ad
                    // again until a later load's onAdLoaded stores one.
                    activity.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            case 1: // case 1
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX activity = (com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX) loadCallback.target;
                    // Index 1 starts the replacement load right away, with an AdRequest built from
                    // an empty builder and a fresh InterstitialLoadCallback with index 1 for the
                    // same activity. That callback's onAdLoaded writes the new ad back into
                    // activity.interstitialAd and attaches a new instance of this class.
                    com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new com.google.android.gms.ads.AdRequest(builder), new InterstitialLoadCallback(1, activity));
                    activity.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            case 2: // case 2
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.ContactUsFragment fragment = (com.pribenix.high_top_haircut.fragment.ContactUsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            // Index 3 is ImageViewerFragment; like index 1 it reloads, using the fragment's
            // requireContext() as context.
            case 3: // case 3
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    gallery.ImageViewerFragment fragment = (gallery.ImageViewerFragment) loadCallback.target;
                    com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                    com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(builder);
                    // The new callback carries index 3 and the same fragment, so its result is
                    // stored on this fragment and wired to a new instance of this class with index
                    // 3.
                    InterstitialLoadCallback newCallback = new InterstitialLoadCallback(3, fragment);
                    String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so a dismissal arriving after the fragment is detached ends here
                    // with an exception rather than a load.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(fragment.requireContext(), adUnitId, request, newCallback);

                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            case 4: // case 4
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.MoreAppsFragment fragment = (com.pribenix.high_top_haircut.fragment.MoreAppsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            case 5: // case 5
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment fragment = (com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
                break;
            // Reached for index 6 and for any value outside 0 to 5, each of which is cast to
            // RateUsFragment.
            default: // case 6
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.RateUsFragment fragment = (com.pribenix.high_top_haircut.fragment.RateUsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad was dismissed.");
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Same cleanup as dismissal, but no branch starts a new load, not even 1 and 3. adError
        // itself is not read, so the reason for the failure is not logged.
        switch (callbackIndex) {
            case 0: // case 0
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.activity.ac_preHome activity = (com.pribenix.high_top_haircut.activity.ac_preHome) loadCallback.target;
                    activity.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            case 1: // case 1
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX activity = (com.pribenix.high_top_haircut.drawing.DrawingActivityPRIBENIX) loadCallback.target;
                    activity.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            case 2: // case 2
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.ContactUsFragment fragment = (com.pribenix.high_top_haircut.fragment.ContactUsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            case 3: // case 3
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    gallery.ImageViewerFragment fragment = (gallery.ImageViewerFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            case 4: // case 4
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.MoreAppsFragment fragment = (com.pribenix.high_top_haircut.fragment.MoreAppsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            case 5: // case 5
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment fragment = (com.pribenix.high_top_haircut.fragment.PrivacyPolicyFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
                break;
            default: // case 6
                {
                    InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                    com.pribenix.high_top_haircut.fragment.RateUsFragment fragment = (com.pribenix.high_top_haircut.fragment.RateUsFragment) loadCallback.target;
                    fragment.interstitialAd = null;
                    android.util.Log.d("TAG", "The ad failed to show.");
                }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Every branch writes the same log line and touches no screen state, so the index makes no
        // difference here.
        switch (callbackIndex) {
            case 0: // case 0
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            case 1: // case 1
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            case 2: // case 2
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            case 3: // case 3
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            case 4: // case 4
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            case 5: // case 5
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
                break;
            default: // case 6
                {
                    android.util.Log.d("TAG", "The ad was shown.");
                }
        }
    }
}
