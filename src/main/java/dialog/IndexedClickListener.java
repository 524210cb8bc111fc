package dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pribenix.high_top_haircut.R;

import gallery.ImageLoadListener;
import gallery.WallpaperMenuClickListener;

/**
 * A click listener chosen by index. Index 3 (target: the page's ImageLoadListener) is the pager's
 * set-wallpaper button: it asks Home screen or Lock screen, and the choice opens
 * WallpaperMenuClickListener's dialog with action 0 or 1. Other indices do nothing.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (index) {
            case 3: {
                final ImageLoadListener listener = (ImageLoadListener) target;
                // Order matters: position 0 must be the home screen and 1 the lock screen, to
                // match which below.
                String[] choices = {
                        view.getContext().getString(R.string.gallery_home_screen),
                        view.getContext().getString(R.string.gallery_lock_screen)
                };
                // Built from the view's context, so the dialog belongs to the window that shows
                // the button.
                new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.gallery_set_wallpaper)
                        .setItems(choices, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is 0 for the home screen, 1 for the lock screen.
                                new WallpaperMenuClickListener(listener.pagerAdapter, listener.photoView, which).onClick(view);
                            }
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
