package app.ui;

/**
 * Called once ad SDK initialization finishes; it starts nothing.
 */
public final class OpenAppInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
