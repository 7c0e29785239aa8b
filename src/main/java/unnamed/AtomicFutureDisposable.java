/*
 * Ties a task's Future to a Disposable. The atomic reference holds either the current Future or
 * one of two sentinel futures, FINISHED and DISPOSED, which are compared by identity. setFuture
 * installs a future unless the task has finished or been disposed. dispose swaps in DISPOSED and
 * cancels whatever future was there. Cancellation interrupts only when the caller is not the
 * thread stored in runner.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicFutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    public static final FutureTask<Void> DISPOSED;
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> FINISHED;
    public final Runnable decoratedRun;
    public Thread runner;

    // Sentinel futures that mark the finished and disposed states.
    static {
        Runnable emptyRunnable;
        FutureTask<Void> futureTask = new FutureTask<>(emptyRunnable = Functions.EMPTY_RUNNABLE, null);
        FINISHED = futureTask;
        DISPOSED = new FutureTask<>(emptyRunnable, null);
    }

    public AtomicFutureDisposable(Runnable decoratedRun) {
        this.decoratedRun = decoratedRun;
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        // The cancel runs only when the stored value is neither sentinel and is non-null, and this
        // call's compareAndSet to DISPOSED won. A null slot still becomes DISPOSED, so a later
        // setFuture cancels its future.
        if (!(future == FINISHED || future == DISPOSED || !compareAndSet(future, DISPOSED) || future == null)) {
            // A task that disposes itself on its own runner thread is cancelled without being
            // interrupted.
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        Future future = (Future) get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        // Retries the compareAndSet until it wins or a sentinel is seen. After FINISHED the new
        // future is ignored, and after DISPOSED it is cancelled at once.
        while (true) {
            Future current = (Future) get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            } else if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}
