// Stand-in for the app's shrunk copy of Universal Image Loader's ImageLoaderConfiguration: holds
// UIL 1.9.5's configuration and its two caches where the app can clear them.
package app.loader;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderConfig {

    public final MemoryCache memoryCache;
    public final DiskCache diskCache;
    public final ImageLoaderConfiguration uilConfiguration;

    public ImageLoaderConfig(MemoryCache memoryCache, DiskCache diskCache, ImageLoaderConfiguration uilConfiguration) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.uilConfiguration = uilConfiguration;
    }
}
