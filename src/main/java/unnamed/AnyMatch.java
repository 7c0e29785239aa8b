package unnamed;

/**
 * Checks if any value of the source matches a predicate and signals
 * the result as a single Boolean.
 * 
 * @param <T> the source value type
 */
public final class AnyMatch<T> 
extends SingleValueSource<Boolean> 
implements ConvertibleSource<Boolean>{

    public final SourceObservable<T> source;
    public final ValuePredicate<? super T> predicate;

    public AnyMatch(SourceObservable<T> source, ValuePredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    @Override
    public BaseObservable<Boolean> toObservable() {
        return ErrorHandler.wrap(new AnyMatchObservable<>(source, predicate));
    }

    @Override
    public void subscribeActual(ResultObserver<? super Boolean> s) {
        source.subscribe(new AnyMatchSubscriber<>(s, predicate));
    }

    public static final class AnyMatchSubscriber<T> implements SingleObserverLink<T>, Cancellable {
        public final ResultObserver<? super Boolean> downstream;

        public final ValuePredicate<? super T> predicate;

        public Cancellable upstream;

        public boolean done;

        public AnyMatchSubscriber(ResultObserver<? super Boolean> downstream, ValuePredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Cancellable d) {
            if (CancellableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Once a match or termination has been signalled, later items are ignored.
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other error cancels the upstream and ends the
                // result with that error.
                ThrowingUtil.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // The first match ends the work. done is set before cancelling, so items still in
            // flight are dropped, and the result is true.
            if (b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // The result was already delivered, so a late error goes to the global handler.
                ErrorHandler.reportError(t);
                return;
            }

            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Completion without a match yields false, so an empty source gives false.
            downstream.onSuccess(false);
        }
    }
}
