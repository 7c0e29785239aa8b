/*
 * Wraps a downstream Observer so that a consumer runs on subscribe and an action runs on dispose.
 * Once the stream ends or is disposed, upstreamDisposable is replaced with
 * DisposableHelper.DISPOSED. dispose, onComplete and onError check that marker, so repeat calls do
 * nothing. onNext passes values straight through.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class DisposeHookObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Action onDisposeAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;
    public Disposable upstreamDisposable;

    public DisposeHookObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribeConsumer, Action onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void dispose() {
        Disposable upstream = this.upstreamDisposable;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // After completion or error the marker is already set, so the dispose action does not run
        // for a stream that has finished.
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            try {
                // Errors from the action go to RxJavaPlugins, and upstream is still disposed
                // afterwards.
                this.onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Valid only after onSubscribe has set upstreamDisposable.
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        Disposable upstream = this.upstreamDisposable;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        Disposable upstream = this.upstreamDisposable;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            this.downstream.onError(e);
            return;
        }
        // An error that arrives after termination cannot go downstream, so it goes to the global
        // RxJavaPlugins handler.
        RxJavaPlugins.onError(e);
    }

    @Override
    public void onNext(T value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable call) {
        try {
            // If the consumer throws, upstream is disposed, the wrapper is marked disposed and the
            // error goes to the downstream through EmptyDisposable.errorMaybe.
            this.onSubscribeConsumer.accept(call);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            call.dispose();
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            EmptyDisposable.errorMaybe(ex, this.downstream);
            return;
        }
        // DisposableHelper.validate rejects a second onSubscribe by disposing the new upstream and
        // reporting it.
        if (DisposableHelper.validate(this.upstreamDisposable, call)) {
            this.upstreamDisposable = call;
            // The downstream receives this wrapper, so its dispose calls pass through the hook.
            this.downstream.onSubscribe(this);
        }
    }
}
