package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements DataDecoder<Bitmap, Bitmap> {



    @Override
    public boolean handles(Bitmap source, DecodeOptions options) {
        // Accepts every bitmap. decode ignores width, height and options.
        return true;
    }


    @Override
    public DecodedResource<Bitmap> decode(Bitmap source, int width, int height, DecodeOptions options) {
        // Wraps the same bitmap instance without scaling or copying.
        return new WrappedBitmapResource(source);
    }


    public static final class WrappedBitmapResource implements DecodedResource<Bitmap> {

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
            return BitmapSizeUtil.getByteSize(bitmap);
        }


        @Override
        public void recycle() {

        }
    }
}
