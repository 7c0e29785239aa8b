/*
 * Process-wide holder of the selected media list, created lazily with double-checked locking on a
 * volatile field. getSelectedMedia returns the live list and setSelectedMedia stores the caller's
 * list as it is, so clearSelection empties whatever list was set last, including one a caller
 * still holds.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaCache {
    public static volatile SelectedMediaCache instance;
    public List<LocalMedia> selectedMedia;

    public SelectedMediaCache(){
        selectedMedia = new ArrayList<>();
    }

    public static SelectedMediaCache getInstance() {
        if (instance == null) {
            synchronized (SelectedMediaCache.class) {
                if (instance == null) instance = new SelectedMediaCache();
            }
        }
        return instance;
    }

    public void clearSelection() {
        selectedMedia.clear();
    }

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(List<LocalMedia> list){
        selectedMedia = list;
    }
}
