/*
 * Digests the source key and then the signature, and compares and hashes on that pair, as Glide
 * does.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

/** Stand-in for Glide's package-private engine.DataCacheKey: the disk cache key of original data, a source id plus a signature. */
public final class DataCacheKey implements Key {
    private final CacheKey sourceKey;
    private final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataCacheKey && sourceKey.equals(((DataCacheKey) o).sourceKey)
                && signature.equals(((DataCacheKey) o).signature);
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }
}
