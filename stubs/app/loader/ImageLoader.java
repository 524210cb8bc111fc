// Stand-in for the app's shrunk copy of Universal Image Loader's ImageLoader; hands on to
// com.nostra13.universalimageloader.core.ImageLoader 1.9.5.
package app.loader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import common.MultiHandler;
import loading.ImageCallback;

public class ImageLoader {

    private static ImageLoader instance;

    /** Null until init; the first configuration given stays. */
    public ImageLoaderConfig configuration;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public synchronized void init(ImageLoaderConfig configuration) {
        if (this.configuration == null) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(configuration.uilConfiguration);
            this.configuration = configuration;
        }
    }

    /** Loads uri into imageView; listener and progressListener may be null. */
    public void displayImage(String uri, ImageView imageView, DisplayOptions options, ImageCallback listener, MultiHandler progressListener) {
        displayImage(uri, new ImageViewAware(imageView), options, listener, progressListener);
    }

    public void displayImage(String uri, ImageAware imageAware, DisplayOptions options, ImageCallback listener, MultiHandler progressListener) {
        DisplayImageOptions uilOptions = options == null ? null : options.build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(uri, imageAware, uilOptions, listener, progressListener);
    }
}
