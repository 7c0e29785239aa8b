/*
 * Holds a tag bundle, timestamp and rotation fixed at construction and returns them through
 * ImageInfo's getters. Equality compares those three values against any ImageInfo, and hashCode
 * mixes the same three values.
 */
package unnamed;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.util.Objects;

/**
 * Immutable image metadata: tag bundle, timestamp and rotation in degrees.
 */
public final class ImmutableImageInfo implements ImageInfo
{
    public final TagBundle tagBundle;

    public final long timestamp;

    public final int rotationDegrees;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees)
    {
        // A null bundle throws NullPointerException here; timestamp and rotation are accepted
        // unchecked.
        Objects.requireNonNull(tagBundle, "Null tagBundle");
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public TagBundle getTagBundle()
    {
        return tagBundle;
    }

    @Override
    public int getRotationDegrees()
    {
        return rotationDegrees;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Any ImageInfo with equal values compares equal, so other subclasses must hash these
        // three fields the same way to keep the hashCode contract.
        if (o instanceof ImageInfo) {
            ImageInfo that = (ImageInfo) o;
            return tagBundle.equals(that.getTagBundle())
                    && timestamp == that.getTimestamp()
                    && rotationDegrees == that.getRotationDegrees();
        }
        return false;
    }

    @Override
    public long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public int hashCode()
    {
        int h = (tagBundle.hashCode() ^ 1000003) * 1000003;
        // The timestamp is folded by XORing its high half into its low half, so 1L << 32 becomes 1
        // after the int cast; since * binds tighter than ^, rotationDegrees is XORed in last
        // without being multiplied.
        return (h ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ rotationDegrees;
    }

    @Override
    public String toString()
    {
        return "ImmutableImageInfo{tagBundle=" + tagBundle + ", timestamp=" + timestamp + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
