/*
 * Per-page load callback for the pager. It shows the page's progress bar when loading starts and
 * hides it when loading ends either way. Once the bitmap is in, it wires the page's wallpaper
 * button, passing itself to that button's click listener along with the adapter, views and
 * position it holds. On failure it shows a readable reason in a toast.
 */
package gallery;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.assist.FailReason.FailType;
import com.pribenix.high_top_haircut.R;

import common.MultiHandler;
import dialog.IndexedClickListener;
import loading.ImageCallback;

public final class ImageLoadListener extends ImageCallback {

    public final GalleryPagerAdapter pagerAdapter;
    public final ProgressBar progressBar;
    public final View buttonContainer;
    public final PhotoView photoView;
    public final int position;

    public ImageLoadListener(GalleryPagerAdapter adapter, ProgressBar progressBar, View control, PhotoView photoView, int position) {
        super();
        this.pagerAdapter = adapter;
        this.progressBar = progressBar;
        this.buttonContainer = control;
        this.photoView = photoView;
        this.position = position;
    }

    @Override
    public final void onComplete(Bitmap loadedImage) {

        progressBar.setVisibility(View.GONE);
        // The button is looked up inside buttonContainer, so that container must hold a view with
        // id button_set.
        View wallpaperButton = (Button) buttonContainer.findViewById(R.id.button_set);

        // On API 25 and lower the button is hidden, yet the click listener below is still
        // attached.
        if (Build.VERSION.SDK_INT <= 25) {
            wallpaperButton.setVisibility(View.GONE);
        }
        wallpaperButton.setOnClickListener(new IndexedClickListener(3, this));
    }

    @Override
    public final void onFailed(View view, MultiHandler failReason) {
        String message = null;
        // Cases follow the declaration order of the image loader's FailType enum: I/O, decoding,
        // network denied, out of memory, unknown; any other ordinal leaves message null.
        switch (((FailType) failReason.data).ordinal()) {
            case 0: {
                message = "Input/Output error";
                break;
            }
            case 1: {
                message = "Image can't be decoded";
                break;
            }
            case 2: {
                message = "Downloads are denied";
                break;
            }
            case 3: {
                message = "Out Of Memory error";
                break;
            }
            case 4: {
                message = "Unknown error";
                break;
            }
        }

        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
