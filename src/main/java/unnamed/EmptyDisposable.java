/*
 * A stateless Disposable that doubles as an always-empty fusable queue, plus helpers that hand it
 * to an observer and then end that observer at once. Each helper calls onSubscribe before
 * onComplete or onError, the order observers expect. INSTANCE reports itself disposed while NEVER
 * does not, and dispose changes neither.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;


    public static void completeObserver(CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void completeMaybe(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void errorObserver(Throwable e, CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorMaybe(Throwable e, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorSingle(Throwable e, SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        // Offers are rejected because this queue never holds an element; poll always yields null
        // and isEmpty always true.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public int requestFusion(int mode) {
        // Grants only the value-2 bit of the requested mode, so mode 3 yields 2, while mode 1
        // yields 0, meaning no fusion.
        return mode & 2;
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public void dispose() {
        // no-op
    }
}
