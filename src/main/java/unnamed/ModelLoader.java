package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Translates a model into data that a {@link DataFetcher} can load.
 *
 * @param <Model> The type of the model.
 * @param <Data>  The type of data the model is loaded as.
 */
public interface ModelLoader<Model, Data> {

  /**
   * Holds a source key, a list of alternate keys and a single {@link DataFetcher}.
   *
   * @param <Data> The type of data that will be loaded.
   */
  class LoadData<Data> {
    public final CacheKey sourceKey;
    public final List<CacheKey> alternateKeys;
    public final DataFetcher<Data> fetcher;

    public LoadData(CacheKey sourceKey, DataFetcher<Data> fetcher) {
      // With only a source key there are no alternate keys, and an empty list is passed rather
      // than null.
      this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
    }

    public LoadData(CacheKey sourceKey, List<CacheKey> alternateKeys,
        DataFetcher<Data> fetcher) {
      // All three arguments are checked for null, so LoadData never holds a null key, list or
      // fetcher.
      this.sourceKey = Preconditions.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
      this.fetcher = Preconditions.checkNotNull(fetcher);
    }
  }

  /**
   * Returns true if this ModelLoader can handle the given model.
   *
   * @param model The model to check.
   */
  boolean handles(Model model);

  /**
   * Builds a {@link LoadData} for the given model, size and options.
   */
  LoadData<Data> buildLoadData(Model model, int width, int height,
      Options options);
}
