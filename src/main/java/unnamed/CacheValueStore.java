/*
 * Looks up Long values by string key and stores cache entries.
 */
package unnamed;

public interface CacheValueStore {
    Long get(String key);

    void put(CacheEntry entry);
}
