package unnamed;

/**
 * Callback for work that ends in completion or an error, without values.
 */
public interface CompletionObserver {
    void onSubscribe(SubscriptionHandle handle);

    void onError(Throwable error);

    void onComplete();
}
