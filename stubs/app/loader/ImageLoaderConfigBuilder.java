// Stand-in for the app's shrunk copy of Universal Image Loader's ImageLoaderConfiguration.Builder:
// builds UIL 1.9.5's configuration with an LRU memory cache (an eighth of the heap) and an
// unlimited disk cache in the app's cache directory.
package app.loader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class ImageLoaderConfigBuilder {

    public final Context context;

    public ImageLoaderConfigBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ImageLoaderConfig build() {
        MemoryCache memoryCache = new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
        DiskCache diskCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(context));
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .memoryCache(memoryCache)
                .diskCache(diskCache)
                .build();
        return new ImageLoaderConfig(memoryCache, diskCache, configuration);
    }
}
