/*
 * Handles the wallpaper dialog button that applies the current page's image: action 0 targets the
 * home screen, any other value the lock screen. When online, it shows an interstitial if one is
 * set and writes the PhotoView's bitmap through WallpaperManager. It then shows the outcome in a
 * toast, dismisses the dialog and shows the ad container again. When offline, it only shows a
 * toast. parentListener must be the WallpaperMenuClickListener that opened the dialog, since it
 * supplies the adapter and the PhotoView.
 */
package gallery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

public final class WallpaperConfirmListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the home screen branch; any other value falls to the lock screen branch.
     */
    public final int action;
    public final View.OnClickListener parentListener;
    public final View view;

    public WallpaperConfirmListener(View.OnClickListener l, View v, int action) {
        super();
        this.action = action;
        this.parentListener = l;
        this.view = v;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (action) {
            case 0: {
                GalleryPagerAdapter adapter = ((WallpaperMenuClickListener) parentListener).pagerAdapter;
                // The online check comes first, so an offline tap changes nothing but shows a
                // toast.
                if (GalleryPagerAdapter.isOnline((GalleryPagerAdapter) adapter)) {
                    InterstitialAd interstitialAd = adapter.fragment.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show((Activity) adapter.fragment.requireContext());
                    }
                    PhotoView photoView = ((WallpaperMenuClickListener) parentListener).photoView;
                    // The PhotoView drawable is cast to BitmapDrawable, so the page image must
                    // have finished loading; a missing or non-bitmap drawable throws here.
                    Bitmap image = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

                    try {
                        // setBitmap arguments: the null crop hint uses the whole bitmap, true
                        // allows backup, and 1 is WallpaperManager.FLAG_SYSTEM, the home screen.
                        WallpaperManager
                                .getInstance(((WallpaperMenuClickListener) parentListener)
                                        .pagerAdapter.fragment.getContext())
                                .setBitmap(image, (Rect) null, true, 1);

                        Toast.makeText(this.view.getContext(), "Home Screen Wallpaper set", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // On failure a toast says so; the dialog is still dismissed below.
                        e.printStackTrace();
                        Toast.makeText(this.view.getContext(), "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();
                    // Shows the ad container again after it was hidden when the dialog opened; the
                    // offline path skips this.
                    adapter.fragment.adContainer.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(this.view.getContext(), "You are offline!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                GalleryPagerAdapter adapter = ((WallpaperMenuClickListener) parentListener).pagerAdapter;
                if (GalleryPagerAdapter.isOnline((GalleryPagerAdapter) adapter)) {

                    InterstitialAd interstitialAd = adapter.fragment.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show((Activity) adapter.fragment.requireContext());
                    }
                    PhotoView photoView = ((WallpaperMenuClickListener) parentListener).photoView;
                    Bitmap image = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

                    try {
                        // Same as the home case except for flag 2, WallpaperManager.FLAG_LOCK, and
                        // the toast text.
                        WallpaperManager
                                .getInstance(((WallpaperMenuClickListener) parentListener).pagerAdapter.fragment.getContext())
                                .setBitmap(image, (Rect) null, true, 2);

                        Toast.makeText(this.view.getContext(), "Lock Screen Wallpaper set", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this.view.getContext(), "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();
                    adapter.fragment.adContainer.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(this.view.getContext(), "You are offline!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }


    }
}
