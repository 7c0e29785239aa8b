package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Glide's package-private bitmap_recycle.LruPoolStrategy: how a bitmap pool keys and evicts bitmaps. */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
