package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {
    public final AtomicReference<ClassKey> cachedKey = new AtomicReference<>();
    public final SimpleMap<ClassKey, List<Class<?>>> cache = new SimpleMap<>();

    public List<Class<?>> lookup(Class<?> initialParameter, Class<?> registeredClass, Class<?> parameterClass) {
        // Taking the key out means concurrent lookups never mutate the same key; a caller that
        // finds none allocates its own.
        ClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new ClassKey(initialParameter, registeredClass, parameterClass);
        } else {
            key.update(initialParameter, registeredClass, parameterClass);
        }

        final List<Class<?>> cached;
        synchronized (cache) {
            cached = cache.get(key);
        }

        // Keep the key around for re-use.
        cachedKey.set(key);
        return cached;
    }

    public void store(Class<?> initialParameter, Class<?> registeredClass, Class<?> parameterClass,
            List<Class<?>> interfaceParameterTypes) {
        // We break ties for simultaneous writes by simply taking the last one to be stored.
        synchronized (cache) {
            // A fresh key is stored because the shared lookup key is mutated by later calls and
            // would change the map entry.
            cache.put(new ClassKey(initialParameter, registeredClass, parameterClass), interfaceParameterTypes);
        }
    }
}
