/*
 * Adapter for the thumbnail grid: a fixed 140 cells, each showing its 1-based number and an image
 * from ImageUrls.urls loaded by the shared ImageLoader. Display options are built once in the
 * constructor. getView reuses cells through ViewHolder tags and pairs each load with a
 * ProgressStateListener that drives the cell's progress bar.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import app.data.ImageUrls;
import app.loader.DisplayOptions;
import app.loader.ImageLoader;

import com.pribenix.high_top_haircut.R;

import common.MultiHandler;
import loading.ImageCallback;

public final class ThumbnailGridAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final DisplayOptions displayOptions;

    public ThumbnailGridAdapter(FragmentActivity activity) {
        inflater = LayoutInflater.from(activity);

        BitmapFactory.Options o = new BitmapFactory.Options();

        ImageCallback display = new ImageCallback();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        o.inPreferredConfig = config;

        DisplayOptions options = new DisplayOptions();
        // Cells show a stub while loading, an error image on failure and an empty image for a
        // missing URI, and are cached both in memory and on disk.
        options.imageResOnLoading = R.drawable.ic_stub;
        options.imageResForEmptyUri = R.drawable.ic_empty;
        options.imageResOnFail = R.drawable.ic_error;
        options.imageOnLoading = null;
        options.imageForEmptyUri = null;
        options.imageOnFail = null;
        options.resetViewBeforeLoading = false;
        options.cacheInMemory = true;
        options.cacheOnDisk = true;
        options.imageScaleType = 3;
        options.decodingOptions = o;
        options.delayBeforeLoading = 0;
        options.considerExifParams = true;
        options.extraForDownloader = null;
        options.displayer = display;
        options.handler = null;
        options.syncLoading = false;
        displayOptions = options;
    }

    @Override
    public final int getCount() {
        // The count is fixed, so ImageUrls.urls must hold at least 140 entries or getView throws
        // ArrayIndexOutOfBoundsException at the first missing index.
        return 140;
    }

    @Override
    public final Object getItem(int position) {
        // No item objects are exposed; callers work with the position, which is also the item id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new cell inflates its layout and stores a ViewHolder in its tag; a recycled cell reads
        // the holder back, avoiding repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_image, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.progressBar = convertView.findViewById(R.id.progress);
            holder.positionText = convertView.findViewById(R.id.position);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        // Evaluated left to right, so the int sum happens before concatenation: position 9 shows
        // "10", not "91".
        holder.positionText.setText(position + 1 + "");
        ImageLoader.getInstance().displayImage(ImageUrls.urls[position], holder.imageView, displayOptions, new ProgressStateListener(holder, 0), new MultiHandler(this, holder, 17));

        return convertView;
    }
}
