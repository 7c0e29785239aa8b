/*
 * Stores entities keyed by integer id and reads them back as a requested class.
 */
package unnamed;

public interface KeyValueStore {

    void clear();

    void remove(int id);

    <T> void put(T entity);

    <T> T get(int id, Class<T> tClass);

    <T> T getOrNull(int id, Class<T> tClass);

}
