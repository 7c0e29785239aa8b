package unnamed;

import java.util.concurrent.Callable;

/**
 * Calls a SourceObservable supplier for each incoming SingleObserver to generate the
 * SourceObservable source to be subscribed to.
 *
 * @param <T> the value type of the sequence
 */
public final class CallableObservable<T> extends BaseObservable<T> {

    public final Callable<? extends SourceObservable<? extends T>> callable;

    public CallableObservable(Callable<? extends SourceObservable<? extends T>> callable) {
        this.callable = callable;
    }

    /**
     * The callable is called once per subscriber, so each subscriber gets its own source.
     */
    @Override
    public void subscribeActual(SingleObserverLink<? super T> observer) {
        SourceObservable<? extends T> next;

        try {
            next = Preconditions.requireNonNull(callable.call(), "null ObservableSource supplied");
        } catch (final Throwable e) {
            // Fatal errors are rethrown; any other failure or a null source reaches the observer
            // as an error.
            ThrowingUtil.throwIfFatal(e);
            EmptyDisposable.errorMaybe(e, observer);
            return;
        }
        // Kept outside the try, so failures inside subscribe are not reported as supplier
        // failures.
        next.subscribe(observer);
    }
}
