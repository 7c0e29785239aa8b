package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * Stores Resource entries by CacheKey and reports changes through ValueCallback.
 */
public interface ValueSelector {
    void clearSelection();

    Resource<?> getValue(CacheKey cacheKey);

    Resource<?> putValue(CacheKey cacheKey, Resource<?> value);

    void setCallback(ValueCallback valueCallback);

    void setSelection(int i);

    public interface ValueCallback {
        void onValueChanged(Resource<?> value);
    }
}
