// Stand-in for the app's shrunk merge of Universal Image Loader's SimpleBitmapDisplayer and
// SimpleImageLoadingListener: as a UIL 1.9.5 BitmapDisplayer it shows the bitmap as it is; as a
// UIL ImageLoadingListener it hands the events on to onStarted/onComplete/onFailed, which do
// nothing unless overridden.
package loading;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import common.MultiHandler;

public class ImageCallback implements BitmapDisplayer, ImageLoadingListener {

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
    }

    public void onStarted() {
    }

    public void onComplete(Bitmap loadedImage) {
    }

    /** failReason.data is UIL's FailReason.FailType, failReason.holder the cause (may be null). */
    public void onFailed(View view, MultiHandler failReason) {
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        onStarted();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onComplete(loadedImage);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onFailed(view, new MultiHandler(failReason.getType(), failReason.getCause(), 0));
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }
}
