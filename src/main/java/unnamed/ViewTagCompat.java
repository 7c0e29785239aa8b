/*
 * Sets a tag on a view under an int key and returns the tag it replaces. On API 14 and up it uses
 * the view's keyed tags. Below that it keeps one WeakHashMap per key, mapping each view to a
 * WeakReference of its value, so the map does not keep either the view or the value alive.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagCompat {
    public static final SparseArray<WeakHashMap<View, WeakReference<?>>> weakTagMaps = new SparseArray<>();

    public static <T> T swapTag(View view, T value, int key) {
        if (Build.VERSION.SDK_INT >= 14) {
            T old = (T) view.getTag(key);
            view.setTag(key, value);
            return old;
        }
        // Every read and write of the per-key maps happens under this lock on the shared
        // SparseArray.
        synchronized (weakTagMaps) {
            WeakHashMap<View, WeakReference<?>> viewMap = weakTagMaps.get(key);
            if (viewMap == null) {
                viewMap = new WeakHashMap<>();
                weakTagMaps.put(key, viewMap);
            }
            // A null value removes the entry. The returned old value is null if there was none or
            // if its referent has already been collected.
            WeakReference<?> previousRef = value == null ? viewMap.remove(view) : viewMap.put(view, new WeakReference<>(value));
            if (previousRef == null) {
                return null;
            }
            return (T) previousRef.get();
        }
    }
}
