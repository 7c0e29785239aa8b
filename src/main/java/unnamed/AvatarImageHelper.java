package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

/**
 * Avatar loading: the address of a bundled picture, and the Glide options of an avatar (the
 * default head while loading and when the address fails).
 */
public final class AvatarImageHelper {
    private AvatarImageHelper() {
    }

    /** android.resource://package/id of a bundled picture. */
    public static String getDrawableUri(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

    public static RequestOptions getAvatarOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.personalcenter_head_default)
                .error(R.mipmap.personalcenter_head_default);
    }
}
