package unnamed;

/**
 * Runs a hook on subscribe and on dispose.
 */
public final class DisposeHookObserver<T> implements SingleObserverLink<T>, DisposableResource {
    public final SingleObserverLink<? super T> downstream;
    public final ThrowingAction onDisposeAction;
    public final ThrowingConsumer<? super DisposableResource> onSubscribeConsumer;
    public DisposableResource upstreamDisposable;

    public DisposeHookObserver(SingleObserverLink<? super T> downstream, ThrowingConsumer<? super DisposableResource> onSubscribeConsumer, ThrowingAction onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void dispose() {
        // Dispose, onComplete and onError each swap upstream to DISPOSED first, so only the first
        // of them takes effect.
        DisposableResource upstream = this.upstreamDisposable;
        CancellableHelper disposed = CancellableHelper.DISPOSED;
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            try {
                // Hook errors go to the global handler. Upstream is still disposed afterwards.
                this.onDisposeAction.run();
            } catch (Throwable ex) {
                ThrowingUtil.throwIfFatal(ex);
                ErrorHandler.onError(ex);
            }
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Valid only after onSubscribe; before it the field is null.
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onComplete() {
        DisposableResource upstream = this.upstreamDisposable;
        CancellableHelper disposed = CancellableHelper.DISPOSED;
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableResource upstream = this.upstreamDisposable;
        CancellableHelper disposed = CancellableHelper.DISPOSED;
        if (upstream != disposed) {
            this.upstreamDisposable = disposed;
            this.downstream.onError(e);
            return;
        }
        // An error arriving after termination cannot reach downstream, so it goes to the global
        // handler.
        ErrorHandler.onError(e);
    }

    @Override
    public void onNext(T value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onSubscribe(DisposableResource call) {
        try {
            this.onSubscribeConsumer.accept(call);
        } catch (Throwable ex) {
            ThrowingUtil.throwIfFatal(ex);
            // If the subscribe hook fails, the upstream is disposed and downstream gets the error
            // instead of a subscription.
            call.dispose();
            this.upstreamDisposable = CancellableHelper.DISPOSED;
            ErrorEmitter.error(ex, this.downstream);
            return;
        }
        // validate rejects a second subscription, leaving the first in place.
        if (CancellableHelper.validate(this.upstreamDisposable, call)) {
            this.upstreamDisposable = call;
            this.downstream.onSubscribe(this);
        }
    }
}
