/*
 * Dialog button handler that closes the wallpaper dialog and makes the fragment's ad container
 * visible again, undoing the hide done when WallpaperMenuClickListener opened the dialog.
 */
package gallery;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(View.OnClickListener listener, int action) {
        super();
        this.action = action;
        parentListener = listener;
    }

    public final int action;
    public final View.OnClickListener parentListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Both action values take the same steps; parentListener must be a
        // WallpaperMenuClickListener or the cast throws ClassCastException.
        switch (action){
            case 0: {
                dialog.dismiss();
                ((WallpaperMenuClickListener) parentListener).pagerAdapter.fragment.adContainer.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                dialog.dismiss();
                ((WallpaperMenuClickListener) parentListener).pagerAdapter.fragment.adContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
