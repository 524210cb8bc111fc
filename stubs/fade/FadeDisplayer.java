// Stand-in for the app's shrunk copy of Universal Image Loader's FadeInBitmapDisplayer: hands on to
// UIL 1.9.5's FadeInBitmapDisplayer with these settings.
package fade;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class FadeDisplayer implements BitmapDisplayer {

    public int durationMillis;
    public boolean animateFromNetwork;
    public boolean animateFromDisk;
    public boolean animateFromMemory;

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        new FadeInBitmapDisplayer(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory)
                .display(bitmap, imageAware, loadedFrom);
    }
}
