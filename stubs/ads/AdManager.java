/*
 * Stand-in for the consent manager (the user-messaging consent flow the ads need): consent is
 * always given. requestConsent makes canRequestAds() true at once and reports "no error" to the
 * listener on the main thread, as the real flow reports back after its form.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listeners.ConsentResultListener;

public class AdManager {

    /** The shared manager; the activities create it lazily. */
    public static AdManager instance;

    public final Context context;
    public boolean consentGiven;

    public AdManager(Context context) {
        this.context = context;
    }

    public void requestConsent(Activity activity, final ConsentResultListener listener) {
        consentGiven = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentResult(null);
            }
        });
    }

    public boolean canRequestAds() {
        return consentGiven;
    }
}
