package unnamed;

/**
 * Delivers one result (local queries).
 */
public interface ResultCallback<T> {

    void response(T t);
}
