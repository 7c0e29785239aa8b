/*
 * Read access to keyed settings as lists, presence and enabled flags, plus listener registration.
 */
package unnamed;

import java.util.List;

public interface PreferenceStore {
    List<String> getList(String key);

    boolean hasKey(String str);

    boolean isEnabled(String str);

    void registerListener(StoreListener listener);
}
