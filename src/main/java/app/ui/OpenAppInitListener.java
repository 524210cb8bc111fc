package app.ui;

/**
 * Called once ad SDK initialization finishes; it only reads a constant and starts nothing.
 */
public final class OpenAppInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        int target = com.pribenix.high_top_haircut.activity.OpenAppActivityPRIBENIX.DEFAULT_STATE;
    }
}
