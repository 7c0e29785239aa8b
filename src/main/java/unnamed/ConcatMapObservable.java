/*
 * Maps each upstream item to an inner ObservableSource and subscribes to those inners one after
 * another, so the downstream sees the inner outputs concatenated in upstream order. Upstream items
 * wait in a queue, either the upstream's own fused queue or an SpscLinkedArrayQueue. A new inner
 * starts only after the previous one has finished, which the active flag tracks. Both observers
 * extend AtomicInteger as a drain counter: every signal calls drain, but only the caller that
 * raises the counter from zero runs the loop, and the others leave extra work for it.
 * subscribeActual picks the IMMEDIATE variant, which fails on the first error, or the delayed
 * variant for the other error modes.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ErrorMode;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapObservable<T, U> extends UpstreamOperator<T, U> {
    public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
    public final int prefetch;
    public final ErrorMode errorMode;

    public ConcatMapObservable(ObservableSource<T> source,
                                Function<? super T, ? extends ObservableSource<? extends U>> mapper,
                                int prefetch, ErrorMode errorMode) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        // Prefetch has a floor of 8: a requested 2 becomes 8, while 32 stays 32. It sizes the
        // SpscLinkedArrayQueue used when upstream does not fuse.
        this.prefetch = Math.max(8, prefetch);
    }

    @Override
    public void subscribeActual(Observer<? super U> downstream) {
        // A scalar or empty source is handled by the shared scalar path, which maps the single
        // value directly without building a queue or a drain loop.
        if (ObservableScalarXMap.tryScalarXMapSubscribe(source, downstream, mapper)) {
            return;
        }

        if (errorMode == ErrorMode.IMMEDIATE) {
            // The IMMEDIATE observer can call onError from the upstream or from an inner while
            // inner values are still arriving, so the downstream is wrapped to serialize those
            // calls.
            SerializedObserver<U> serial = new SerializedObserver<U>(downstream);
            source.subscribe(new ConcatMapImmediateObserver<T, U>(serial, mapper, prefetch));
        } else {
            // END waits until the upstream and the queue are exhausted before reporting errors.
            // Any other non-immediate mode reports them once the current inner has ended.
            source.subscribe(new ConcatMapDelayObserver<>(downstream, mapper, prefetch, errorMode == ErrorMode.END));
        }
    }

    /**
     * Error-delaying variant: errors go into the shared ErrorCollector and are acted on only
     * between inners. With delayErrors false they are acted on at once; with it true, only after
     * the upstream and the queue are exhausted.
     */
    public static final class ConcatMapDelayObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = -6951100001833242599L;

        public final Observer<? super R> actual;
        public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        /**
         * One inner observer is created up front and reused for every inner source. It calls back
         * into this parent when each inner ends.
         */
        public final ConcatMapDelayInner<R> inner;

        public final int prefetch;

        public final boolean delayErrors;

        public final ErrorCollector errors;

        public SimpleQueue<T> queue;

        /**
         * 0 means no fusion, so onNext offers items to queue. 1 and 2 mean queue is the upstream
         * itself, in synchronous or asynchronous fused mode.
         */
        public int sourceMode;

        public Disposable upstream;

        public volatile boolean done;

        public volatile boolean cancelled;

        /**
         * True while an inner source is subscribed; while it is set, the drain loop takes no new
         * item from the queue.
         */
        public volatile boolean active;

        public ConcatMapDelayObserver(Observer<? super R> actual,
                               Function<? super T, ? extends ObservableSource<? extends R>> mapper,
                               int prefetch, boolean delayErrors) {
            this.actual = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.inner = new ConcatMapDelayInner<>(actual, this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof QueueDisposable) {
                    QueueDisposable<T> qd = (QueueDisposable<T>) d;

                    // Mode 3 asks for either synchronous or asynchronous fusion. The upstream
                    // answers with the mode it accepts, or 0 for none.
                    int m = qd.requestFusion(3);
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        // In synchronous fusion every item is already available through poll. The
                        // upstream is therefore treated as done, and draining starts right after
                        // the downstream is subscribed.
                        done = true;

                        actual.onSubscribe(this);

                        drain();
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        // In asynchronous fusion the upstream fills its own queue, and each onNext
                        // call only signals that there is something to poll.
                        queue = qd;

                        actual.onSubscribe(this);

                        return;
                    }
                }

                // Without fusion, a local queue sized by prefetch buffers upstream items until the
                // earlier inners complete.
                queue = new SpscLinkedArrayQueue<T>(prefetch);

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (sourceMode == 0) {
                // Only the non-fused mode stores the item. In fused modes the call is a wake-up,
                // and the item itself comes from poll.
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // The error is acted on only if the collector accepts it. drain then either ends the
            // stream now or after the queue, depending on delayErrors.
            if (errors.addError(t)) {
                done = true;
                drain();
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            // cancelled is set first, so a running drain stops at its next check.
            cancelled = true;
            upstream.dispose();
            inner.dispose();
            errors.terminateAndReport();
        }

        public void drain() {
            // Only the thread that moves the counter from 0 runs the loop; a concurrent caller
            // just raises the count so the running loop repeats. Example: the counter is 1 inside
            // the loop and an inner completes, making it 2. The first decrement leaves 1 and the
            // loop runs again; the next decrement leaves 0 and the loop exits.
            if (getAndIncrement() != 0) {
                return;
            }

            Observer<? super R> a = actual;
            SimpleQueue<T> q = this.queue;
            ErrorCollector error = this.errors;

            for (;;) {
                if (!active) {
                    if (cancelled) {
                        q.clear();
                        return;
                    }

                    // Without delayErrors, a collected error is reported as soon as no inner is
                    // running, and the remaining queued items are cleared.
                    if (!delayErrors) {
                        Throwable e = error.get();
                        if (e != null) {
                            q.clear();
                            cancelled = true;

                            error.terminateTo(a);

                            return;
                        }
                    }

                    // done is read before polling. If it was already true and the poll then finds
                    // nothing, no further item can arrive. Reading it after the poll could miss an
                    // item offered in between.
                    boolean d = done;

                    T t;

                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        error.addError(ex);
                        error.terminateTo(a);

                        return;
                    }

                    boolean empty = t == null;

                    // The upstream has finished and nothing is queued, so the downstream is ended
                    // through the collector, which holds any errors collected so far.
                    if (d && empty) {
                        cancelled = true;

                        error.terminateTo(a);

                        return;
                    }

                    if (!empty) {
                        ObservableSource<? extends R> o;

                        try {
                            // A mapper that throws or returns null cancels the whole operator at
                            // once, whatever the error mode.
                            o = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            cancelled = true;
                            upstream.dispose();
                            q.clear();
                            error.addError(ex);
                            error.terminateTo(a);

                            return;
                        }

                        // A Callable inner is read in place instead of being subscribed. Null
                        // counts as empty, a value goes straight downstream, and the loop moves to
                        // the next queued item without touching the counter. A failing get is
                        // collected rather than ending the stream at once.
                        if (o instanceof Callable) {
                            @SuppressWarnings("unchecked")
                            Callable<R> source = (Callable<R>)o;

                            R v;

                            try {
                                v = source.call();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                error.addError(ex);
                                continue;
                            }

                            if (v != null) {
                                if (!cancelled) {
                                    a.onNext(v);
                                }
                            }
                            continue;
                        } else {
                            // active must be set before subscribing. A synchronous inner can
                            // complete inside subscribe, clear active and call drain, and that
                            // call then only raises the counter so this loop repeats.
                            active = true;

                            o.subscribe(inner);
                        }
                    }
                }

                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }

        /**
         * Passes inner values straight to the downstream. When the inner ends, it clears the
         * parent's active flag and re-enters the parent's drain to start the next inner.
         */
        public static final class ConcatMapDelayInner<R> extends AtomicReference<Disposable>
        implements Observer<R> {

            private static final long serialVersionUID = 2620149119579502636L;

            public final Observer<? super R> actual;
            public final ConcatMapDelayObserver<?, R> parent;

            public ConcatMapDelayInner(Observer<? super R> actual, ConcatMapDelayObserver<?, R> parent) {
                this.actual = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // replace is used instead of a one-time set because the same instance is
                // subscribed to one inner after another and must accept a new Disposable each
                // time. If the reference is already disposed, the newcomer is disposed too.
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onNext(R t) {
                actual.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                ConcatMapDelayObserver<?, R> p = parent;
                if (p.errors.addError(t)) {
                    // With delayErrors false the upstream is disposed so no more items arrive. In
                    // END mode the upstream keeps going and later inners still run.
                    if (!p.delayErrors) {
                        p.upstream.dispose();
                    }
                    p.active = false;
                    p.drain();
                }
            }

            @Override
            public void onComplete() {
                ConcatMapDelayObserver<?, R> p = parent;
                p.active = false;
                p.drain();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }

    /**
     * Fail-fast variant: any error, from the upstream or from an inner, disposes everything and
     * goes straight to the serialized downstream.
     */
    public static final class ConcatMapImmediateObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = 8828587559905699186L;

        public final Observer<? super U> actual;

        public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;

        public final ConcatMapImmediateInner<U> inner;

        public final int prefetch;

        public SimpleQueue<T> queue;

        public Disposable upstream;

        public volatile boolean active;

        public volatile boolean disposed;

        public volatile boolean done;

        public int sourceMode;

        public ConcatMapImmediateObserver(Observer<? super U> actual,
                                   Function<? super T, ? extends ObservableSource<? extends U>> mapper, int prefetch) {
            this.actual = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.inner = new ConcatMapImmediateInner<U>(actual, this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof QueueDisposable) {
                    QueueDisposable<T> qd = (QueueDisposable<T>) d;

                    int m = qd.requestFusion(3);
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        actual.onSubscribe(this);

                        drain();
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        actual.onSubscribe(this);

                        return;
                    }
                }

                queue = new SpscLinkedArrayQueue<T>(prefetch);

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Signals after onError or onComplete are dropped. done also blocks onNext after a
            // synchronous-fused subscription.
            if (done) {
                return;
            }
            if (sourceMode == 0) {
                queue.offer(t);
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // A second error after termination goes to the global RxJavaPlugins handler instead of
            // the downstream.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            // dispose runs before onError so the inner and the upstream stop emitting. The
            // serialized downstream orders this error against any inner value still in flight.
            dispose();
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            disposed = true;
            inner.dispose();
            upstream.dispose();

            // The queue is cleared here only if no drain is running; otherwise the running drain
            // sees disposed and clears it. The counter is left raised, so every later drain call
            // returns at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        /**
         * Called by the inner on completion so drain can subscribe to the next mapped source.
         */
        public void innerComplete() {
            active = false;
            drain();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            for (;;) {
                // Checked on every pass, so a dispose from another thread stops delivery before
                // the next item is taken.
                if (disposed) {
                    queue.clear();
                    return;
                }
                if (!active) {

                    boolean d = done;

                    T t;

                    try {
                        t = queue.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        dispose();
                        queue.clear();
                        actual.onError(ex);
                        return;
                    }

                    boolean empty = t == null;

                    // The upstream is done, the queue is empty and no inner is active, so the
                    // operator completes. disposed is set so that later calls do nothing.
                    if (d && empty) {
                        disposed = true;
                        actual.onComplete();
                        return;
                    }

                    if (!empty) {

                        ObservableSource<? extends U> o;

                        try {
                            o = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            dispose();
                            queue.clear();
                            actual.onError(ex);
                            return;
                        }

                        // Set before subscribing for the same reason as in the delayed variant: an
                        // inner that finishes inside subscribe must find active already true.
                        active = true;
                        o.subscribe(inner);
                    }
                }

                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }

        public static final class ConcatMapImmediateInner<U>
        extends AtomicReference<Disposable>
        implements Observer<U> {

            private static final long serialVersionUID = -7449079488798789337L;

            public final Observer<? super U> actual;

            public final ConcatMapImmediateObserver<?, ?> parent;

            public ConcatMapImmediateInner(Observer<? super U> actual, ConcatMapImmediateObserver<?, ?> parent) {
                this.actual = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onNext(U t) {
                actual.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                // The parent is disposed first so no further items are mapped; then the error goes
                // downstream.
                parent.dispose();
                actual.onError(t);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }

        }
    }
}
