/*
 * Feeds a grid with a fixed 140 cells, each showing the image whose URL sits at the same position
 * in ImageUrls.urls. Cell views are inflated once and then recycled, with an ImageViewHolder kept
 * in the view tag. Every cell is loaded through the ImageLoader from getInstance(), using the
 * single DisplayOptions built in the constructor.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.pribenix.high_top_haircut.R;

import app.data.ImageUrls;
import app.loader.DisplayOptions;
import app.loader.ImageLoader;
import loading.ImageCallback;

/**
 * Grid of 140 haircut images loaded by URL through the app.loader image loader.
 */
public final class ImageGridAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    /**
     * Built once in the constructor and passed unchanged to every displayImage call, so all cells
     * share the same placeholders, caching and decoding settings.
     */
    public final DisplayOptions displayOptions;

    public ImageGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options(); // Tạo một đối tượng BitmapFactory.Options để cấu hình quá trình giải mã hình ảnh
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565; // Đặt cấu hình màu của bitmap
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        decodingOptions.inPreferredConfig = bitmapConfig; // Đặt cấu hình màu của tùy chọn giải mã
        ImageCallback bitmapDisplayer = new ImageCallback();
        DisplayOptions options = new DisplayOptions();
        options.imageResOnLoading = 0;
        options.imageResForEmptyUri = R.drawable.ic_empty;
        options.imageResOnFail = R.drawable.ic_error;
        options.imageOnLoading = null;
        options.imageForEmptyUri = null;
        options.imageOnFail = null;
        options.resetViewBeforeLoading = false;
        options.cacheInMemory = true;
        options.cacheOnDisk = true;
        options.imageScaleType = 3;
        options.decodingOptions = decodingOptions;
        options.delayBeforeLoading = 0;
        options.considerExifParams = true;
        options.extraForDownloader = null;
        options.displayer = bitmapDisplayer;
        options.handler = null;
        options.syncLoading = false;
        displayOptions = options;
    }

    @Override
    public final int getCount() {
        // The count is hard-coded, so ImageUrls.urls needs at least 140 entries, or getView throws
        // ArrayIndexOutOfBoundsException for the higher positions.
        return 140;
    }

    @Override
    public final Object getItem(int position) {
        // Item and id are simply the position; no data object stands behind a cell beyond its URL
        // index.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        // A null convertView means there is no recycled cell; a recycled cell reuses the holder
        // stored in its tag and skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_haircut, parent, false);
            holder = new ImageViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        ImageLoader loader = ImageLoader.getInstance();
        String imageUrl = ImageUrls.urls[position];
        // Wraps the possibly recycled ImageView anew on each call, so the request targets whatever
        // view this position now uses.
        ImageViewAware viewAware = new ImageViewAware(holder.imageView);

        loader.displayImage(imageUrl, viewAware, displayOptions, null, null);
        return convertView;
    }

}
