/*
 * Turns an observable source into a blocking Iterable: each iterator() call subscribes again and
 * returns a BlockingSubscriber that is both the Observer and the Iterator. The source's thread
 * offers values into a single-producer single-consumer queue and signals a condition. The
 * iterating thread waits on that condition in hasNext until a value or a terminal event shows up.
 * Queued values are handed out before completion is reported, but a stored error is thrown as soon
 * as done is seen, even while values are still queued.
 */
package unnamed;

import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps another source and allows iterating over that source until
 * the source terminates and thus blocks the current thread.
 * 
 * @param <T>
 *          the input value type
 */
public final class BlockingIterable<T>
implements Iterable<T> {

    public final ObservableSource<? extends T> source;

    /**
     * Link size of the unbounded queue that buffers values until the iterator takes them.
     */
    public final int bufferSize;

    public BlockingIterable(ObservableSource<? extends T> source,
            int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<>(bufferSize);
        // Subscribing before returning means values may arrive and be buffered, or the source may
        // even finish, before the first hasNext call.
        source.subscribe(subscriber);
        return subscriber;
    }

    /**
     * Concurrent subscriber that enqueues the source's events and allows
     * blocking iteration over these events.
     * @param <T> the value type, should match the subscriber's value type.
     */
    public static final class BlockingSubscriber<T>
    extends AtomicReference<Disposable>
    implements Observer<T>, Iterator<T>, Disposable {

        private static final long serialVersionUID = 6695226475494099826L;

        public BlockingSubscriber(int bufferSize) {
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
            this.lock = new ReentrantLock();
            this.condition = lock.newCondition();
        }

        public final SpscLinkedArrayQueue<T> queue;

        public final Lock lock;

        public final Condition condition;

        /**
         * done is volatile so the consuming thread sees termination written by the source's
         * thread; error is written before done, so a reader that sees done also sees the error.
         */
        public volatile boolean done;
        public Throwable error;

        /**
         * Condition.signalAll needs the lock held, and it wakes a consumer parked in hasNext.
         */
        public void signalConsumer() {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.setOnce(this, s);
        }

        @Override
        public void onNext(T t) {
            // A wakeup can't be lost: if the consumer found the queue empty under the lock, this
            // signal can only run after await has released that lock.
            queue.offer(t);
            signalConsumer();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            signalConsumer();
        }

        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }

        @Override
        public boolean hasNext() {
            for (;;) {
                // done is read before the emptiness check on purpose: if A is queued and
                // completion follows between the two reads, reading empty first could see the
                // queue before A and done after it, and return false while losing A.
                boolean d = done;
                boolean empty = queue.isEmpty();
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    } else
                    if (empty) {
                        return false;
                    }
                }

                if (empty) {
                    try {
                        // Refuses to block on a thread that RxJava's settings mark as
                        // non-blocking.
                        BlockingHelper.verifyNonBlocking();
                        lock.lock();
                        try {
                            // The loop rechecks under the lock and guards against spurious
                            // wakeups.
                            while (!done && queue.isEmpty()) {
                                condition.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    } catch (InterruptedException ex) {
                        // On interrupt the subscription is cancelled and any other waiter is woken
                        // before the interrupt is rethrown, wrapped.
                        DisposableHelper.dispose(this);
                        signalConsumer();
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                } else {
                    return true;                    
                }
            }
        }

        @Override
        public T next() {
            if (hasNext()) {
                // hasNext returned true and this iterator is the only consumer, so the queue holds
                // a value here.
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        /**
         * Unsupported operation.
         */
        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }
}
