/*
 * Subscribes to an observable source and completes a Single with true at the first value the
 * predicate accepts, or with false when the source completes without one. The nested
 * AnyMatchSubscriber sits between source and downstream and passes itself down as the downstream's
 * Disposable. It cancels the upstream on a match or on a predicate failure, and its done flag lets
 * only one terminal signal through. fuseToObservable gives an operator chain the same check as an
 * Observable.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableAny;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Checks if any value of the source matches a predicate and signals
 * the result as a single Boolean.
 * 
 * @param <T> the source value type
 */
public final class AnyMatch<T> 
extends Single<Boolean> 
implements FuseToObservable<Boolean>{

    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public AnyMatch(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    @Override
    public Observable<Boolean> fuseToObservable() {
        // The Observable form goes through the assembly hook, so installed plugins see it like any
        // other operator.
        return RxJavaPlugins.onAssembly(new ObservableAny<>(source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> s) {
        // Each subscription gets its own AnyMatchSubscriber, so the done flag is never shared
        // between subscribers.
        source.subscribe(new AnyMatchSubscriber<>(s, predicate));
    }

    public static final class AnyMatchSubscriber<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Becomes true once a terminal signal has gone downstream; later values are ignored and
         * later errors go to the global handler.
         */
        public boolean done;

        public AnyMatchSubscriber(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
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
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is refused, so only the first Disposable is kept and handed
            // down.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other predicate failure cancels the source and
                // goes down as onError, which sets done so later values are dropped.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // done is set before cancelling so signals still arriving from the source are
                // ignored; with values 1, 5, 2 and predicate x > 3, the result is true at 5 and 2
                // is never tested.
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // After termination the downstream can take no more signals, so the error goes to
                // the plugin's global handler.
                RxJavaPlugins.onError(t);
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
            // The source ended with no match, which includes an empty source, so the result is
            // false.
            downstream.onSuccess(false);
        }
    }
}
