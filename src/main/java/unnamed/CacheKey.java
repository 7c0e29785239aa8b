package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Key whose content is written into a {@link java.security.MessageDigest} to build a cache key.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    /**
     * Redeclared so implementations define equality by the same content they digest.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
