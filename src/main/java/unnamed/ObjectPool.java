/*
 * Keeps up to 20 released objects for reuse; acquire takes a pooled one or calls create when the
 * pool is empty.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    public final Queue<T> pool;

    public ObjectPool() {
        this.pool = Util.createQueue(20);
    }

    public T acquire() {
        T object = pool.poll();
        return object == null ? create() : object;
    }

    public abstract T create();

    public void release(T object) {
        // Objects released while the pool already holds 20 are dropped.
        if (pool.size() < 20) {
            pool.offer(object);
        }
    }
}
