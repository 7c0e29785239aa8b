/*
 * Emits a source value only after the source has stayed quiet for the timeout, replacing any
 * earlier pending value. Each onNext raises index, cancels the previous timer and schedules a
 * DebounceEmitter holding the value and its index on a worker. When the timer fires, emit forwards
 * the value only if no newer one has arrived since. onComplete flushes the pending value at once
 * before completing, while onError drops it. The downstream is serialized because timer emissions
 * on the worker can overlap with signals from the source thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Debounce by dropping items that arrive too frequently.
 * 
 * @param <T> the source value type
 */
public final class DebounceTimed<T> extends UpstreamOperator<T, T> {

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public DebounceTimed(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // One worker per subscription; the SerializedObserver keeps worker and source signals from
        // reaching the observer at the same time.
        source.subscribe(new DebounceSubscriber<>(new SerializedObserver<>(t), timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;

        public final long timeout;

        public final TimeUnit unit;

        public Disposable upstream;

        public Disposable timer;

        /**
         * volatile because emit reads it on the worker thread while onNext writes it.
         */
        public volatile long index;

        public boolean done;

        public DebounceSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Values a then b within the timeout get indexes 1 and 2; if a's cancelled timer still
            // fires, 1 != 2 and a is dropped.
            long idx = index + 1;
            index = idx;

            Disposable d = timer;
            if (d != null) {
                // Disposing the emitter also cancels the scheduled task it holds.
                d.dispose();
            }

            DebounceEmitter<T> de = new DebounceEmitter<>(t, idx, this);
            timer = de;
            // replace disposes the new task at once if the emitter was already disposed before
            // schedule returned.
            de.setResource(worker.schedule(de, timeout, unit));
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            // An error drops the pending value instead of flushing it.
            Disposable d = timer;
            if (d != null) {
                d.dispose();
            }
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Disposable d = timer;
            if (d != null) {
                d.dispose();
            }
            // Disposing only cancels the timer; run checks the fired flag alone, so the pending
            // value is still emitted now unless its timer already fired.
            DebounceEmitter<T> de = (DebounceEmitter<T>)d;
            if (de != null) {
                de.run();
            }
            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // The worker is disposed on cancel and on either terminal event, so it reflects both.
            return worker.isDisposed();
        }

        public void emit(long idx, T t, DebounceEmitter<T> emitter) {
            // Only the emitter of the newest value passes this check.
            if (idx == index) {
                downstream.onNext(t);
                emitter.dispose();
            }
        }
    }

    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
        private static final long serialVersionUID = 6812032969491025141L;

        public final T value;

        public final long index;

        public final DebounceSubscriber<T> parent;

        /**
         * Lets each emitter emit at most once, whether the timer or the onComplete flush runs it
         * first.
         */
        public final AtomicBoolean fired = new AtomicBoolean();

        public DebounceEmitter(T value, long idx, DebounceSubscriber<T> parent) {
            this.value = value;
            this.index = idx;
            this.parent = parent;
        }

        @Override
        public void run() {
            if (fired.compareAndSet(false, true)) {
                parent.emit(index, value, this);
            }
        }

        public void setResource(Disposable d) {
            // Uses replace, not set, so a task arriving after dispose is cancelled rather than
            // kept.
            DisposableHelper.replace(this, d);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
