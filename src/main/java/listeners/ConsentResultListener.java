package listeners;

import android.util.Log;

import ads.AdManager;

import app.ui.HomeAdInitListener;
import app.ui.OpenAppInitListener;

import com.google.android.gms.ads.MobileAds;
import com.pribenix.high_top_haircut.activity.OpenAppActivityPRIBENIX;
import com.pribenix.high_top_haircut.activity.ac_preHome;

/**
 * Consent result for the two screens that start the ads SDK; index 5 is OpenAppActivityPRIBENIX,
 * 6 is ac_preHome, and activity must be an instance of that type. The activity's own flag guards
 * the start, so the SDK starts once whether consent or the inline check comes first.
 */
public final class ConsentResultListener {

    public final int index;
    public final Object activity;

    public ConsentResultListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    /** Called when consent gathering ends; errorMessage is null when there was no error. */
    public void onConsentResult(String errorMessage) {
        if (errorMessage != null) {
            // An error is only logged; the start below still depends on canRequestAds alone.
            Log.w("ContentValues", errorMessage);
        }
        switch (index) {
            case 5: {
                OpenAppActivityPRIBENIX openApp = (OpenAppActivityPRIBENIX) activity;
                // getAndSet(true) is atomic: the first caller flips the flag and starts the SDK,
                // and later callers skip.
                if (AdManager.instance.canRequestAds() && !openApp.adRequested.getAndSet(true)) {
                    MobileAds.initialize(openApp, new OpenAppInitListener());
                }
                break;
            }
            // Every index other than 5 is treated as 6, so activity must then be an ac_preHome.
            default: { // case 6
                ac_preHome home = (ac_preHome) activity;
                if (AdManager.instance.canRequestAds() && !home.adLoadStarted.getAndSet(true)) {
                    MobileAds.initialize(home, new HomeAdInitListener(home));
                }
                break;
            }
        }
    }
}
