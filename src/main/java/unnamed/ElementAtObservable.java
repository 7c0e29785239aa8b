package unnamed;

/**
 * Emits the element at the given index, or completes if the source is shorter.
 *
 * @param <T> the value type of the sequence
 */

public final class ElementAtObservable<T> extends SingleBase<T> implements ConvertibleSource<T> {

    public final SourceObservable<T> source;

    public final long index;

    public ElementAtObservable(SourceObservable<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public ObservableStream<T> toObservable() {
        return ErrorHandler.onAssembly(new ElementAtSource<T>(source, index, null, false));
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index));
    }

    /**
     * The index is zero-based, so index 2 emits the third item. A negative index never matches,
     * and the source's completion ends the result empty.
     */
    public static final class ElementAtObserver<T> implements SingleObserverLink<T>, Cancellable {

        public final ResultObserver<? super T> actual;

        public final long index;

        public Cancellable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(ResultObserver<? super T> actual, long index) {
            this.actual = actual;
            this.index = index;
        }

        @Override
        public void onSubscribe(Cancellable d) {
            if (CancellableHelper.validate(upstream, d)) {
                upstream = d;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                // done is set before disposing upstream, so any signal arriving meanwhile is
                // ignored, and a late error goes to ErrorHandler.
                done = true;
                upstream.dispose();
                actual.onSuccess(t);
                return;
            }
            // count advances only on items that do not match.
            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                ErrorHandler.onError(e);
            } else {
                done = true;
                actual.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Completing before the index is reached finishes with no value.
            if (!done) {
                done = true;
                actual.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
