package unnamed;

/** Stand-in for WorkManager's impl.model.Preference entity: a key with a Long value. */
public class CacheEntry {
    public final String key;
    public final Long value;

    public CacheEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
