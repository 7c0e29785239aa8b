/*
 * Subscribes an observer that counts upstream items. When the count reaches index, it disposes the
 * upstream and succeeds with that item. If the upstream completes first, the Maybe completes
 * empty, and an upstream error that comes before the target passes through. The done flag drops
 * any signal that follows success. fuseToObservable offers the Observable form, with no default
 * item and no error when the source is too short.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableElementAt;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Emits the element at the given index, or completes if the source is shorter.
 *
 * @param <T> the value type of the sequence
 */

public final class ElementAtObservable<T> extends Maybe<T> implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public final long index;

    public ElementAtObservable(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableElementAt<T>(source, index, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        public final MaybeObserver<? super T> actual;

        public final long index;

        public Disposable upstream;

        /**
         * Counts the items seen before the current one, starting from 0.
         */
        public long count;

        public boolean done;

        public ElementAtObserver(MaybeObserver<? super T> actual, long index) {
            this.actual = actual;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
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
            // Example with index 2 and items a, b, c: a sees count 0, b sees 1, and c sees 2 and
            // is emitted. A negative index never matches, so the result is an empty completion or
            // an error.
            if (c == index) {
                done = true;
                // The upstream is disposed before onSuccess so that no further items are produced.
                // done drops any items that still arrive.
                upstream.dispose();
                actual.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error after success or completion goes to the global handler, because the
                // Maybe has already finished.
                RxJavaPlugins.onError(e);
            } else {
                done = true;
                actual.onError(e);
            }
        }

        @Override
        public void onComplete() {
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
