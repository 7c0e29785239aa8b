package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each event to the given callbacks.
 *
 * @param <T> the value type
 */
public final class LambdaObserver<T> extends AtomicReference<Cancellable> implements SingleObserverLink<T>, Cancellable {

    /**
     * The inherited reference holds the upstream Cancellable, or DISPOSED once the observer has
     * terminated.
     */
    private static final long serialVersionUID = -7251123623727029452L;


    public final ThrowingConsumer<? super T> onNextAction;

    public final ThrowingConsumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final ThrowingConsumer<? super Cancellable> onSubscribeAction;

    /**
     * Construct a LambdaObserver by wrapping the given onXXX callbacks.
     *
     * @param actionOnNext        the callback called with each value
     * @param actionOnError       the callback called with the failure exception
     * @param actionOnComplete    the callback called on completion
     * @param actionOnSubscribe called when {@link SingleObserverLink#onSubscribe(Cancellable)} is called
     */
    public LambdaObserver(ThrowingConsumer<? super T> actionOnNext, ThrowingConsumer<? super Throwable> actionOnError,
                          Action actionOnComplete,
                          ThrowingConsumer<? super Cancellable> actionOnSubscribe) {
        this.onNextAction = actionOnNext;
        this.onErrorAction = actionOnError;
        this.onCompleteAction = actionOnComplete;
        this.onSubscribeAction = actionOnSubscribe;
    }

    @Override
    public void dispose() {
        CancellableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == CancellableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Cancellable d) {
        // The subscribe callback runs only when setOnce accepts d.
        if (CancellableHelper.setOnce(this, d)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Others dispose the new upstream and are routed
                // through onError so the error callback sees them.
                ThrowingUtil.throwIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                // After a failure the upstream is disposed and the error is passed to onError.
                // Values arriving after termination are dropped.
                onNextAction.accept(t);
            } catch (Throwable e) {
                ThrowingUtil.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // Marked disposed before the callback runs, so later onNext and onComplete calls are
            // ignored and a second onError goes to ErrorHandler.
            lazySet(CancellableHelper.DISPOSED);

            try {
                onErrorAction.accept(e);
            } catch (Throwable ex) {
                ThrowingUtil.throwIfFatal(ex);
                // With no downstream left, the original error and the callback's own failure are
                // reported together.
                ErrorHandler.handle(new CompositeException(e, ex));
            }

        } else {
            // An error after termination goes to the global handler rather than being lost.
            ErrorHandler.handle(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marked disposed first. A failing completion callback cannot reach onError any more,
            // so ErrorHandler gets it.
            lazySet(CancellableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                ThrowingUtil.throwIfFatal(e);
                ErrorHandler.handle(e);
            }
        }
    }
}
