package common;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import gallery.ViewHolder;

/**
 * One small holder used in several roles, told apart by code: 17 and 18 are the thumbnail grids'
 * progress listeners (ThumbnailGridAdapter, ThumbnailGridAdapterAlt; data is the adapter, holder
 * the cell's ViewHolder); 0 is a load failure (data is UIL's FailReason.FailType, holder the cause).
 */
public final class MultiHandler implements ImageLoadingProgressListener {

    public final Object data;
    public final Object holder;
    public final int code;

    public MultiHandler(Object data, Object holder, int code) {
        this.data = data;
        this.holder = holder;
        this.code = code;
    }

    /**
     * Moves the cell's progress bar (0 to 100) as bytes arrive; total is unknown when not positive.
     */
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        switch (code) {
            case 17:
            case 18:
                // A total of zero or less means the length is unknown; the bar is left as it is,
                // which also avoids dividing by zero.
                if (total > 0) {
                    ((ViewHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
                break;
            // Other codes, such as 0, ignore progress.
            default:
                break;
        }
    }
}
