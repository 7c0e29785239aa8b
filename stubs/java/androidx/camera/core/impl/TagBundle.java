// Stand-in for CameraX's androidx.camera.core.impl.TagBundle (androidx.camera is not served): named tags of a capture.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TagBundle {
    protected final Map<String, Object> mTagMap;

    protected TagBundle(Map<String, Object> source) {
        mTagMap = source;
    }

    /**
     * Each call makes a new empty bundle here, whereas CameraX returns one shared empty instance.
     */
    public static TagBundle emptyBundle() {
        return new TagBundle(new HashMap<>());
    }

    public Object getTag(String key) {
        return mTagMap.get(key);
    }

    public Set<String> listKeys() {
        return mTagMap.keySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagBundle && mTagMap.equals(((TagBundle) o).mTagMap);
    }

    @Override
    public int hashCode() {
        return mTagMap.hashCode();
    }

    @Override
    public String toString() {
        return mTagMap.toString();
    }
}
