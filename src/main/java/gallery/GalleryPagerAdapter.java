/*
 * Feeds the full-screen image pager with one page per entry of ImageUrls.urls, each inflated on
 * demand and filled by the shared ImageLoader using display options built once in the constructor.
 * Each page gets an ImageLoadListener that shows progress and failures and wires the page's
 * wallpaper button. The fragment field lets listeners reach the ad views and the context. The
 * static isOnline check gates setting a wallpaper in WallpaperConfirmListener.
 */
package gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.data.ImageUrls;
import app.loader.DisplayOptions;
import app.loader.ImageLoader;

import com.github.chrisbanes.photoview.PhotoView;
import com.pribenix.high_top_haircut.R;

import fade.FadeDisplayer;

public final class GalleryPagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final DisplayOptions displayOptions;

    public final ImageViewerFragment fragment;

    public final String[] imagePaths = ImageUrls.urls;

    public GalleryPagerAdapter(ImageViewerFragment fragment, FragmentActivity activity) {
        super();
        this.fragment = fragment;
        inflater = LayoutInflater.from(activity);

        // Pages decode as RGB_565, two bytes per pixel instead of the four of ARGB_8888, which
        // halves the memory of each full-screen bitmap.
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        o.inPreferredConfig = config;

        // Every image fades in over 300 ms, whether it came from the network, the disk or memory.
        FadeDisplayer displayer = new FadeDisplayer();
        displayer.durationMillis = 300;
        displayer.animateFromNetwork = true;
        displayer.animateFromDisk = true;
        displayer.animateFromMemory = true;

        DisplayOptions options = new DisplayOptions();
        options.imageResOnLoading = 0;
        options.imageResForEmptyUri = R.drawable.ic_empty;
        options.imageResOnFail = R.drawable.ic_stub;
        options.imageOnLoading = null;
        options.imageForEmptyUri = null;
        options.imageOnFail = null;
        // Pages reset the view before loading and skip the memory cache but keep a disk copy, so a
        // revisited page is read again from disk rather than from RAM.
        options.resetViewBeforeLoading = true;
        options.cacheInMemory = false;
        options.cacheOnDisk = true;
        options.imageScaleType = 5;
        options.decodingOptions = o;
        options.delayBeforeLoading = 0;
        options.considerExifParams = true;
        options.extraForDownloader = null;
        options.displayer = displayer;
        options.handler = null;
        options.syncLoading = false;
        displayOptions = options;
    }

    @Override
    public int getCount() {
        return imagePaths.length;
    }

    /**
     * Inflates one page and starts loading its picture; the listener wires the wallpaper button.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added explicitly below, and the inflated view
        // itself is returned as the page key.
        View page = inflater.inflate(R.layout.item_pager_image, container, false);
        PhotoView photoView = page.findViewById(R.id.image);
        ProgressBar progressBar = page.findViewById(R.id.loading);
        View buttonContainer = page.findViewById(R.id.button_container);
        ImageLoader.getInstance().displayImage(imagePaths[position], photoView, displayOptions,
                new ImageLoadListener(this, progressBar, buttonContainer, photoView, position), null);
        container.addView(page, 0);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; no active network or null capabilities gives false. It checks transports only,
     * not whether the internet is reachable.
     */
    public static boolean isOnline(GalleryPagerAdapter a){
        ConnectivityManager cm =
                (ConnectivityManager) a.fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network n = cm.getActiveNetwork();
        if (n != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(n);
            return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }
        return false;
    }
}
