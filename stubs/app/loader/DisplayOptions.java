// Stand-in for the app's shrunk copy of Universal Image Loader's DisplayImageOptions: public fields
// that build() maps onto UIL 1.9.5's DisplayImageOptions.
package app.loader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import java.lang.reflect.Method;

public class DisplayOptions {

    public int imageResOnLoading;
    public int imageResForEmptyUri;
    public int imageResOnFail;
    public Drawable imageOnLoading;
    public Drawable imageForEmptyUri;
    public Drawable imageOnFail;
    public boolean resetViewBeforeLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    /** Ordinal of UIL's ImageScaleType (3 IN_SAMPLE_INT, 5 EXACTLY_STRETCHED). */
    public int imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2.ordinal();
    public BitmapFactory.Options decodingOptions;
    public int delayBeforeLoading;
    public boolean considerExifParams;
    public Object extraForDownloader;
    public BitmapDisplayer displayer;
    public Handler handler;
    /** True loads and shows on the calling thread. */
    public boolean syncLoading;

    public DisplayImageOptions build() {
        DisplayImageOptions.Builder b = new DisplayImageOptions.Builder()
                .showImageOnLoading(imageResOnLoading)
                .showImageForEmptyUri(imageResForEmptyUri)
                .showImageOnFail(imageResOnFail)
                .resetViewBeforeLoading(resetViewBeforeLoading)
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk)
                .imageScaleType(ImageScaleType.values()[imageScaleType])
                .delayBeforeLoading(delayBeforeLoading)
                .considerExifParams(considerExifParams)
                .extraForDownloader(extraForDownloader)
                .handler(handler);
        // A drawable, when given, wins over the resource id, as in UIL.
        if (imageOnLoading != null) b.showImageOnLoading(imageOnLoading);
        if (imageForEmptyUri != null) b.showImageForEmptyUri(imageForEmptyUri);
        if (imageOnFail != null) b.showImageOnFail(imageOnFail);
        if (decodingOptions != null) b.decodingOptions(decodingOptions);
        if (displayer != null) b.displayer(displayer);
        if (syncLoading) {
            // UIL keeps this switch package-private (its loadImageSync uses it).
            try {
                Method m = DisplayImageOptions.Builder.class.getDeclaredMethod("syncLoading", boolean.class);
                m.setAccessible(true);
                m.invoke(b, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return b.build();
    }
}
