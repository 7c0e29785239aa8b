package unnamed;

/**
 * Stores CachedValue entries by CacheKey and reports changes through ValueCallback.
 */
public interface ValueSelector {
    void clearSelection();

    CachedValue<?> getValue(CacheKey cacheKey);

    CachedValue<?> putValue(CacheKey cacheKey, CachedValue<?> value);

    void setCallback(ValueCallback valueCallback);

    void setSelection(int i);

    public interface ValueCallback {
        void onValueChanged(CachedValue<?> value);
    }
}
