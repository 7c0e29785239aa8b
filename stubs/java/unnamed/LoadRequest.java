package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;
import java.util.List;

/** Stand-in for Glide's package-private engine.DecodeHelper: what one load asks for (keys, size, cache, loaders). */
public interface LoadRequest<Transcode> {
    List<CacheKey> getCacheKeys();

    CacheKey getSignature();

    DiskCache getDiskCache();

    List<ModelLoader<File, ?>> getModelLoaders(File file);

    int getWidth();

    int getHeight();

    Options getOptions();

    Priority getPriority();

    boolean hasLoadPath(Class<?> dataClass);
}
