package unnamed;

/**
 * The callback form the view models create for server calls.
 */
public interface HttpCallback<T, E> extends ResponseCallback<T, E> {
}
