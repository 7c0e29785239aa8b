/*
 * Pools bitmaps for reuse and groups them by exact width, height and config. Both put and get
 * build a lookup Key from keyPool, so a request matches only a stored bitmap with all three values
 * identical. groupedMap holds the bitmaps under those keys, and removeLast hands one back for
 * eviction. The logging methods share formatKey, so stored and requested bitmaps print in the same
 * "[WxH], config" shape.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

/**
 * A strategy for mapping and retrieving bitmaps in memory using both the {@link android.graphics.Bitmap.Config} and the
 * width and height of the {@link android.graphics.Bitmap}.
 */
public class AttributeStrategy implements PoolStrategy {
    /**
     * Lookup keys are reused through this pool instead of being allocated on every put or get, and
     * Key.recycle returns a key to it.
     */
    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

    @Override
    public void put(Bitmap bitmap) {
        Key key = keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // A newly obtained key finds the stored group because Key.equals compares values, not
        // identity. For example, 100x200 ARGB_8888 matches only that exact triple and not 200x100.
        Key key = keyPool.obtain(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String logBitmap(int width, int height, Bitmap.Config config) {
        return formatKey(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        // The size is measured from the bitmap itself through Glide's Util, not worked out from
        // the key's fields.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder()
                .append("AttributeStrategy:\n  ")
                .append(groupedMap);
        return sb.toString();
    }

    public static class Key implements Poolable {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void recycle() {
            pool.release(this);
        }

        /**
         * The fields are mutable so a pooled Key can be initialised again. A key must not change
         * while it is held as a map key, because its hash would move.
         */
        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return width == other.width && height == other.height && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash mixes width, height and config with the usual multiplier of 31. A null
            // config adds 0, which agrees with equals, where two null configs compare equal.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return formatKey(width, height, config);
        }
    }

    public static class KeyPool extends ObjectPool<Key> {
        public Key obtain(int width, int height, Bitmap.Config config) {
            // acquire may return a recycled key that still holds old values, so init must
            // overwrite all three fields before the key is used.
            Key result = acquire();
            result.init(width, height, config);
            return result;
        }

        @Override public Key create() {
            return new Key(this);
        }
    }

    public static String formatKey(int width, int height, Bitmap.Config config) {
        // For example, width 100, height 200 and ARGB_8888 give "[100x200], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    public static String describeBitmap(Bitmap bitmap) {
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }
}
