package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's package-private engine.DataFetcherGenerator: finds and starts the next data fetcher. */
public interface DataGenerator {
    /** Starts the next fetcher; returns false when none is left. */
    boolean startNext();

    void cancel();

    interface FetcherReadyCallback {
        void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                CacheKey attemptedKey);

        void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
