/*
 * Adapts an already decoded Bitmap into a Glide resource without changing it. handles accepts
 * every source, and decode wraps that same Bitmap object in WrappedBitmapResource, ignoring the
 * requested width, height and options. The wrapper reports its size from the bitmap's byte count,
 * and its recycle leaves the bitmap as it is.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {



    @Override
    public boolean handles(Bitmap source, Options options) {
        return true;
    }


    @Override
    public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
        // No scaled copy is made; the resource holds the source bitmap itself, whatever size was
        // requested.
        return new WrappedBitmapResource(source);
    }


    public static final class WrappedBitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public WrappedBitmapResource( Bitmap bitmap) {
            this.bitmap = bitmap;
        }


        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }


        @Override
        public Bitmap get() {
            return bitmap;
        }


        @Override
        public int getSize() {
            // The size is computed from the bitmap's dimensions and config each time it is asked
            // for.
            return Util.getBitmapByteSize(bitmap);
        }


        @Override
        public void recycle() {

        }
    }
}
