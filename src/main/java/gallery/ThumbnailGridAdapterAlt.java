/*
 * Second grid adapter with the same fixed 140 cells, display options and view recycling as
 * ThumbnailGridAdapter. It differs only in passing index 1 to ProgressStateListener and 18 to
 * MultiHandler, and in spelling out the view casts.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.data.ImageUrls;
import app.loader.DisplayOptions;
import app.loader.ImageLoader;

import com.pribenix.high_top_haircut.R;

import common.MultiHandler;
import loading.ImageCallback;

public final class ThumbnailGridAdapterAlt extends BaseAdapter {

    public final LayoutInflater inflater;
    public final DisplayOptions displayOptions;

    public ThumbnailGridAdapterAlt(FragmentActivity context) {
        super();
        inflater = LayoutInflater.from(context);

        // Thumbnails decode as RGB_565, two bytes per pixel, to keep grid memory low.
        BitmapFactory.Options o = new BitmapFactory.Options();

        ImageCallback display = new ImageCallback();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        o.inPreferredConfig = config;

        DisplayOptions options = new DisplayOptions();
        // Loading, empty-URI and failure placeholders are set by resource id while the Drawable
        // fields stay null; thumbnails are cached in memory and on disk.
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
        // ImageUrls.urls needs at least 140 entries, since getView indexes it directly by
        // position.
        return 140;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // convertView is null only for a fresh cell; otherwise the tag set at inflation supplies
        // the holder, so every cell view must come from this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_image, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.positionText = (TextView) convertView.findViewById(R.id.position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label is 1-based: position 0 gives "1", because the sum runs before the string
        // concatenation.
        holder.positionText.setText(position + 1 + "");
        ImageLoader.getInstance()
        .displayImage(ImageUrls.urls[position], holder.imageView, displayOptions, new ProgressStateListener(holder, 1), new MultiHandler(this, holder, 18));

        return convertView;
    }
}
