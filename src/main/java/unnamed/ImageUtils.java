package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures of views, and saving a picture to the phone's gallery.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** What the view shows now, as a bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        return com.blankj.utilcode.util.ImageUtils.view2Bitmap(view);
    }

    /** Adds the picture to the gallery's images; the new image's address, or null when that fails. */
    public static Uri saveToGallery(Bitmap bitmap, Bitmap.CompressFormat format) {
        String type = format == Bitmap.CompressFormat.JPEG ? "jpeg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + (type.equals("jpeg") ? "jpg" : type));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(format, 100, out);
            return uri;
        } catch (IOException e) {
            LogUtils.e("saveToGallery", e);
            return null;
        }
    }
}
