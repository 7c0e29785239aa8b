/*
 * Holds the Activity, and the Fragment when there is one, that start a media picker, both through
 * weak references, and creates PictureSelectionModel instances that receive this builder. Static
 * helpers move the selected LocalMedia list into and out of an Intent under extra_result_media and
 * a Bundle under selectList. The two writers cast the list to ArrayList, so callers must pass an
 * ArrayList.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择器构建器，支持 Fragment 和 Activity 两种开启方式。
 */
public final class MediaPickerBuilder {
    /**
     * The reference is always created, but it holds null when the builder was made from an
     * Activity alone.
     */
    public final WeakReference<Fragment> fragmentRef;
    public final WeakReference<Activity> activityRef;

    /**
     * 通过 Activity 开启
     *
     * @param activity {@link Activity}.
     */
    public MediaPickerBuilder(Activity activity) {
        this(activity, null);
    }

    /**
     * 通过 Activity对象开启
     *
     * @param activity           {@link Activity}.
     */
    public static MediaPickerBuilder ofActivity(Activity activity) {
        return new MediaPickerBuilder(activity);
    }

    /**
     * 通过 Fragment 开启
     *
     * @param fragment {@link Fragment}.
     */
    public static MediaPickerBuilder ofFragment(Fragment fragment) {
        return new MediaPickerBuilder(fragment);
    }

    /**
     * 从 Intent 中获取选择的数据结果
     */
    public static List<LocalMedia> getMediaFromIntent(Intent data) {
        // A null Intent and a missing extra both give a new empty list, never null.
        if (data != null) {
            ArrayList<LocalMedia> result = data.getParcelableArrayListExtra("extra_result_media");
            return result == null ? new ArrayList<LocalMedia>() : result;
        }
        return new ArrayList<LocalMedia>();
    }

    /**
     * 从 Bundle 中获取选择的数据结果
     */
    public static List<LocalMedia> getMediaFromBundle(Bundle data) {
        // Unlike the Intent reader, this returns null for a null Bundle or a missing key.
        return data != null ? data.getParcelableArrayList("selectList") : null;
    }

    /**
     * 通过选择的数据构建返回给调用方的 Intent 对象
     */
    public static Intent buildResultIntent(List<LocalMedia> localMedia) {
        return new Intent().putParcelableArrayListExtra("extra_result_media", (ArrayList<? extends Parcelable>) localMedia);
    }

    /**
     * 将选择的数据结果保存到 Bundle 中
     */
    public static void saveMediaToBundle(Bundle bundle, List<LocalMedia> medias) {
        bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) medias);
    }

    /**
     * 通过 Fragment 开启
     *
     * @param fragment {@link Fragment}.
     */
    public MediaPickerBuilder(Fragment fragment) {
        // The activity is read once, here; a fragment that is not attached yet gives null, so
        // getActivity returns null later.
        this(fragment.getActivity(), fragment);
    }

    public MediaPickerBuilder(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        return this.activityRef.get();
    }

    public Fragment getFragment() {
        // Returns null when no fragment was given or when the referenced one has been garbage
        // collected.
        return this.fragmentRef != null ? this.fragmentRef.get() : null;
    }

    /**
     * 构建选择器（附加标志为 true）
     */
    public PictureSelectionModel createSelector(int maxSelected) {
        // Differs from createSelectorForType only in the constructor it calls: the int is passed
        // together with a true flag.
        return new PictureSelectionModel(this, maxSelected, true);
    }

    /**
     * 构建选择器
     */
    public PictureSelectionModel createSelectorForType(int type) {
        return new PictureSelectionModel(this, type);
    }
}
