/*
 * Load callback for grid cells that drives the cell's progress bar: reset to 0 and shown when
 * loading starts, hidden on completion or failure. index selects a switch case, but every case,
 * default included, does the same thing, so the value has no effect on behaviour. The two grid
 * adapters pass 0 and 1.
 */
package gallery;

import android.graphics.Bitmap;
import android.view.View;

import common.MultiHandler;
import loading.ImageCallback;

public final class ProgressStateListener extends ImageCallback {

    public final int index;
    /**
     * The holder belongs to a recycled cell, so the bar it points to is whichever view currently
     * backs that holder.
     */
    public final ViewHolder holder;

    public ProgressStateListener(ViewHolder holder, int index) {
        super();
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onComplete(Bitmap loadedImage) {
        // The loaded bitmap is unused; only the progress bar state changes.
        switch (index){
            case 0: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 2: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 3: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            default: holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailed(View view, MultiHandler failReason) {
        // Failure only hides the bar; the reason is not reported here, unlike in the pager's
        // ImageLoadListener.
        switch (index){
            case 0: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 2: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 3: {
                holder.progressBar.setVisibility(View.GONE);
                break;
            }
            default: holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStarted() {
        switch (index){
            case 0: {
                // Progress is reset before the bar is shown, so a recycled bar does not start from
                // an earlier load's value.
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
