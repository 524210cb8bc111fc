/*
 * Click handler for a page's wallpaper button that opens a non-cancelable confirmation dialog:
 * action 0 titles it for the home screen, any other value for the lock screen. While the dialog is
 * up, the fragment's ad container is hidden. The button labelled with R.string.ok only dismisses
 * it via DismissClickListener. The one labelled R.string.cancel applies the wallpaper via
 * WallpaperConfirmListener. Each shows the ads again when it closes the dialog.
 */
package gallery;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.pribenix.high_top_haircut.R;

import dialog.DialogBuilder;
import dialog.DialogParams;

public final class WallpaperMenuClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Keeps the adapter and the PhotoView so the dialog listeners, which are given this object,
     * can reach the fragment and the image.
     */
    public WallpaperMenuClickListener(GalleryPagerAdapter adapter, PhotoView photoView, int action) {
        super();
        this.action = action;
        this.pagerAdapter = adapter;
        this.photoView = photoView;
    }

    public final GalleryPagerAdapter pagerAdapter;
    public final PhotoView photoView;

    @Override
    public final void onClick(View view) {

        switch (action){
            case 0: {
                DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                DialogParams mAlert = dialogBuilder.params;
                mAlert.iconId = R.drawable.set_wallpaper;
                // cancelable is false, so back or an outside tap cannot close the dialog and leave
                // the ad container hidden.
                mAlert.cancelable = false;

                dialogBuilder.setTitle("Set Home Screen");
                String dialogMessage = view.getContext().getResources().getString(R.string.ad_dialog);
                mAlert.message = dialogMessage;

                // Hidden before the dialog shows; the child listeners set it back to VISIBLE.
                this.pagerAdapter.fragment.adContainer.setVisibility(View.INVISIBLE);

                String positiveButton = view.getContext().getResources().getString(R.string.ok);

                DismissClickListener positiveListener = new DismissClickListener(this, 0);
                mAlert.positiveText = positiveButton;
                mAlert.positiveListener = positiveListener;

                String negativeButton = view.getContext().getResources().getString(R.string.cancel);
                WallpaperConfirmListener negativeListener = new WallpaperConfirmListener(this, view, 0);
                mAlert.negativeText = negativeButton;
                mAlert.negativeListener = negativeListener;

                dialogBuilder.create().show();
                break;
            }

            default: {
                DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                DialogParams mAlert = dialogBuilder.params;
                mAlert.iconId = R.drawable.set_wallpaper;
                mAlert.cancelable = false;

                dialogBuilder.setTitle("Set Lock Screen");
                String dialogMessage = view.getContext().getResources().getString(R.string.ad_dialog_another);
                mAlert.message = dialogMessage;

                this.pagerAdapter.fragment.adContainer.setVisibility(View.INVISIBLE);

                String positiveButton = view.getContext().getResources().getString(R.string.ok);
                // Children get 1 whatever non-zero action this listener has, so 5 becomes 1; they
                // treat every non-zero value as the lock screen anyway.
                DismissClickListener positiveListener = new DismissClickListener(this, 1);
                mAlert.positiveText = positiveButton;
                mAlert.positiveListener = positiveListener;

                String negativeButton = view.getContext().getResources().getString(R.string.cancel);

                WallpaperConfirmListener negativeListener = new WallpaperConfirmListener(this, view, 1);
                mAlert.negativeText = negativeButton;
                mAlert.negativeListener = negativeListener;

                dialogBuilder.create().show();

                break;
            }
        }

    }
}
