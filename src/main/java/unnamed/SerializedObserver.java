/*
 * Lets several threads call onNext, onError and onComplete while the wrapped observer sees the
 * calls one at a time. The first caller sets emitting and delivers directly. Callers that arrive
 * meanwhile append their signal, in NotificationLite form, to an AppendOnlyLinkedArrayList and
 * return, and the emitting thread drains that list after its own onNext. terminated is volatile,
 * so callers can skip the lock once a terminal signal has been taken.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> actual;
    public final boolean delayError;

    public Disposable upstream;

    /**
     * Guarded by this object's lock, like queue; true while one thread is delivering to actual.
     */
    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean terminated;

    public SerializedObserver(Observer<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer<? super T> actual, boolean delayError) {
        this.actual = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            actual.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        terminated = true;
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        if (t == null) {
            // A null item is treated as a protocol error: the upstream is disposed and a
            // NullPointerException is reported.
            upstream.dispose();
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            // Rechecked under the lock, because another thread may have terminated between the
            // volatile read and entering the block.
            if (terminated) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        actual.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else
            if (emitting) {
                terminated = true;
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                Object err = NotificationLite.error(t);
                // With delayError the error is appended after the items already queued. Otherwise
                // setFirst puts it at the head, so the drain reaches it before those items.
                if (delayError) {
                    q.add(err);
                } else {
                    q.setFirst(err);
                }
                // The thread that is emitting will deliver the error from the queue.
                return;
            } else {
                terminated = true;
                reportError = false;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            emitting = true;
        }

        actual.onComplete();
    }

    public void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Emptiness is decided under the lock. A caller that queues just before this
                    // sees emitting true and leaves its signal for this loop; one that arrives
                    // after sees false and delivers its signal itself.
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Delivery runs outside the lock. accept returns true once it reaches a terminal
            // notification, which ends the loop.
            if (q.accept(actual)) {
                return;
            }
        }
    }
}
