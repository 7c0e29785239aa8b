package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Glide's package-private bitmap_recycle.GroupedLinkedMap: values grouped by key, groups kept
 * in least-recently-used order. get takes a value from its group and marks the group used; removeLast
 * takes a value from the least recently used group. A key that finds its group already present is recycled.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    private final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        List<V> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        } else {
            key.recycle();
        }
        group.add(value);
    }

    public V get(K key) {
        List<V> group = groups.get(key);
        if (group == null) {
            groups.put(key, group = new ArrayList<>());
        } else {
            key.recycle();
        }
        return group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    public V removeLast() {
        Iterator<Map.Entry<K, List<V>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, List<V>> e = it.next();
            List<V> group = e.getValue();
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            it.remove();
            e.getKey().recycle();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<K, List<V>> e : groups.entrySet()) {
            sb.append('{').append(e.getKey()).append(':').append(e.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
