/*
 * Caches lists of classes keyed by a triple of classes, guarded by a lock on the map. Lookups
 * reuse one key object taken atomically from cachedKey, so a single thread holds it at a time and
 * others build their own; stores always use a new key because the map keeps it.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public List<Class<?>> lookup(Class<?> initialParameter, Class<?> registeredClass, Class<?> parameterClass) {
        // getAndSet(null) takes ownership of the shared key; a concurrent caller finds null and
        // allocates its own.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(initialParameter, registeredClass, parameterClass);
        } else {
            key.set(initialParameter, registeredClass, parameterClass);
        }

        final List<Class<?>> cached;
        synchronized (cache) {
            cached = cache.get(key);
        }

        // Keep the key around for re-use.
        cachedKey.set(key);
        // Returns null when the triple has not been stored.
        return cached;
    }

    public void store(Class<?> initialParameter, Class<?> registeredClass, Class<?> parameterClass,
            List<Class<?>> interfaceParameterTypes) {
        // We break ties for simultaneous writes by simply taking the last one to be stored.
        synchronized (cache) {
            cache.put(new MultiClassKey(initialParameter, registeredClass, parameterClass), interfaceParameterTypes);
        }
    }
}
