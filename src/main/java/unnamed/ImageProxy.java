/*
 * Describes a closeable image with a format, a size, an adjustable crop rectangle, per-plane
 * buffers with row and pixel strides, and attached ImageInfo; close() narrows AutoCloseable so it
 * throws no checked exception.
 */
package unnamed;

import androidx.camera.core.ImageInfo;

import android.annotation.SuppressLint;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    Rect getCropRect();

    void setCropRect(Rect rect);

    int getFormat();

    int getWidth();

    int getHeight();

    @Override
    void close();

    @SuppressLint("ArrayReturn")
    Plane[] getPlanes();

    ImageInfo getImageInfo();

    interface Plane {

        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
