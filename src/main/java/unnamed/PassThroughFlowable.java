/*
 * Requests everything from the upstream and forwards an item only while the downstream has
 * outstanding demand, which the subscriber tracks in its AtomicLong. Any other item goes to the
 * consumer, which here is the operator itself. request adds demand, capped at Long.MAX_VALUE, and
 * each forwarded item lowers the demand by one. An exception from the consumer cancels the
 * upstream and ends the downstream with that error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Flowable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Items arriving while the downstream has no outstanding request are handed to
 * the consumer instead of the downstream.
 *
 * @param <T> the value type
 */

public final class PassThroughFlowable<T> extends PassThroughBase<T, T> implements Consumer<T> {

    public final Consumer<? super T> consumer;

    public PassThroughFlowable(Flowable<T> source) {
        super(source);
        // The operator is its own consumer, so items that find no demand go to accept.
        this.consumer = this;
    }

    @Override
    public void accept(T t) {
        // deliberately no op
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new PassThroughSubscriber<T>(s, consumer));
    }

    public static final class PassThroughSubscriber<T>
            extends AtomicLong
            implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;

        public final Subscriber<? super T> actual;

        public final Consumer<? super T> consumer;

        public Subscription upstream;

        public boolean done;

        public PassThroughSubscriber(Subscriber<? super T> actual, Consumer<? super T> consumer) {
            this.actual = actual;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The downstream gets this subscription before the upstream is asked for
                // everything, so it can request before any item arrives.
                actual.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Example: the downstream has requested 2 and the upstream sends 3. The first two are
            // forwarded and the counter drops to 0, so the third goes to the consumer.
            if (get() != 0) {
                actual.onNext(t);
                BackpressureHelper.produced(this, 1);
            } else {
                try {
                    consumer.accept(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            actual.onComplete();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // validate rejects non-positive amounts. add saturates, so requesting
                // Long.MAX_VALUE twice keeps the count at Long.MAX_VALUE.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
