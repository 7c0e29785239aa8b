package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each event to the given callbacks.
 *
 * @param <T> the value type
 */
public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    /**
     * The inherited reference holds the upstream Disposable, or DISPOSED once the observer has
     * terminated.
     */
    private static final long serialVersionUID = -7251123623727029452L;


    public final Consumer<? super T> onNextAction;

    public final Consumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final Consumer<? super Disposable> onSubscribeAction;

    /**
     * Construct a LambdaObserver by wrapping the given onXXX callbacks.
     *
     * @param actionOnNext        the callback called with each value
     * @param actionOnError       the callback called with the failure exception
     * @param actionOnComplete    the callback called on completion
     * @param actionOnSubscribe called when {@link Observer#onSubscribe(Disposable)} is called
     */
    public LambdaObserver(Consumer<? super T> actionOnNext, Consumer<? super Throwable> actionOnError,
                          Action actionOnComplete,
                          Consumer<? super Disposable> actionOnSubscribe) {
        this.onNextAction = actionOnNext;
        this.onErrorAction = actionOnError;
        this.onCompleteAction = actionOnComplete;
        this.onSubscribeAction = actionOnSubscribe;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscribe callback runs only when setOnce accepts d.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Others dispose the new upstream and are routed
                // through onError so the error callback sees them.
                Exceptions.throwIfFatal(ex);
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
                Exceptions.throwIfFatal(e);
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
            lazySet(DisposableHelper.DISPOSED);

            try {
                onErrorAction.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // With no downstream left, the original error and the callback's own failure are
                // reported together.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }

        } else {
            // An error after termination goes to the global handler rather than being lost.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marked disposed first. A failing completion callback cannot reach onError any more,
            // so ErrorHandler gets it.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
