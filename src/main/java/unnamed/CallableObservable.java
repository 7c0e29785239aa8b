package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * Calls a ObservableSource supplier for each incoming SingleObserver to generate the
 * ObservableSource source to be subscribed to.
 *
 * @param <T> the value type of the sequence
 */
public final class CallableObservable<T> extends Observable<T> {

    public final Callable<? extends ObservableSource<? extends T>> callable;

    public CallableObservable(Callable<? extends ObservableSource<? extends T>> callable) {
        this.callable = callable;
    }

    /**
     * The callable is called once per subscriber, so each subscriber gets its own source.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableSource<? extends T> next;

        try {
            next = ObjectHelper.requireNonNull(callable.call(), "null ObservableSource supplied");
        } catch (final Throwable e) {
            // Fatal errors are rethrown; any other failure or a null source reaches the observer
            // as an error.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.errorMaybe(e, observer);
            return;
        }
        // Kept outside the try, so failures inside subscribe are not reported as supplier
        // failures.
        next.subscribe(observer);
    }
}
