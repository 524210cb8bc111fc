// Stand-in for the app's shrunk copy of Universal Image Loader's ImageViewAware (the per-bind view
// wrapper); it is UIL 1.9.5's own ImageViewAware.
package app.loader;

import android.widget.ImageView;

public class ImageViewAware extends com.nostra13.universalimageloader.core.imageaware.ImageViewAware {

    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }
}
