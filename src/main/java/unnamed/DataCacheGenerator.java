/*
 * Serves a load from disk-cached files. startNext walks the cache keys, looks each one up together
 * with the request signature, and for a file that is found tries its model loaders until one
 * yields a fetcher with a load path for its data class. That fetcher answers through onDataReady
 * or onLoadFailed, which forward the result to the callback as coming from the data disk cache.
 * The indexes persist, so a later startNext resumes with the next loader or key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {

    public final List<CacheKey> cacheKeys;
    public final LoadRequest<?> helper;
    public final DataGenerator.FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIdIndex = -1;
    public CacheKey sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;

    public DataCacheGenerator(LoadRequest<?> helper, DataGenerator.FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    public DataCacheGenerator(List<CacheKey> cacheKeys, LoadRequest<?> helper, DataGenerator.FetcherReadyCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        // A key with no cached file leaves the previous loader list in place, and the loop keeps
        // advancing until a file brings loaders or the keys run out. The null check on
        // modelLoaders comes first because hasNextModelLoader reads its size.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceIdIndex++;
            if (sourceIdIndex >= cacheKeys.size()) {
                return false;
            }

            CacheKey sourceId = cacheKeys.get(sourceIdIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        // Only the first loader whose load data is non-null with a load path for its data class is
        // started; started stays false if none of this file's loaders qualify.
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // The volatile field is read once so that the null check and the cancel call act on the
        // same load data.
        ModelLoader.LoadData<?> local = this.loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void onDataReady(Object data) {
        // The source key is passed both as the data's key and as the attempted key.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }
}
