package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.BlockingIgnoringReceiver;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.ObservableSource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 在调用线程上阻塞地订阅数据源。
 */
public final class BlockingSubscriber {

    /**
     * Subscribes to the source, blocks the caller's thread until the source terminates
     * and rethrows the error it signalled, if any.
     *
     * @param <T>    the value type
     * @param source the source Observable instance
     */
    public static <T> void awaitTermination(ObservableSource<? extends T> source) {
        // s is both the error and the completion callback, and await blocks on it until the source
        // terminates.
        BlockingIgnoringReceiver s = new BlockingIgnoringReceiver();
        LambdaObserver<T> ls = new LambdaObserver<T>(Functions.emptyConsumer(), s, s, Functions.emptyConsumer());
        source.subscribe(ls);
        BlockingHelper.awaitForComplete(s, ls);
        // The error is read only after await returns, so it holds the terminal error if one was
        // signalled.
        Throwable e = s.error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Subscribes to the source and calls the given callbacks on the caller's thread.
     *
     * @param <T>        the value type of the sequence
     * @param source     the source sequence
     * @param onNext     the callback for each onNext value
     * @param onError    the callback for an onError termination event
     * @param onComplete the callback for an onComplete event
     */

    public static <T> void subscribeWithCallbacks(
            ObservableSource<? extends T> source,
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError,
            Action onComplete) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");

        LambdaObserver<T> ls = new LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer());

        subscribeWithObserver(source, ls);
    }

    /**
     * Subscribes to the source and calls the Observer methods on the
     * current thread.
     *
     * @param <T>    the value type
     * @param source the source instance
     * @param queue  the observer receiving the events
     */
    public static <T> void subscribeWithObserver(ObservableSource<? extends T> source, Observer<? super T> queue) {
        // queue1 存储了上游发出的所有通知
        BlockingQueue<Object> queue1 = new LinkedBlockingQueue<>();
        BlockingObserver<T> blockingObserver = new BlockingObserver<>(queue1);
        // The observer gets blockingObserver as its disposable before the source is subscribed, so
        // it can cancel from the first event.
        queue.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // 从queue中获取元素
            Object o = queue1.poll();
            if (o == null) {
                try {
                    // 会阻塞当前线程
                    o = queue1.take();
                } catch (InterruptedException e) {
                    // On interrupt, upstream is cancelled and the interruption is delivered to the
                    // observer as an error.
                    blockingObserver.dispose();
                    queue.onError(e);
                    return;
                }
            }
            // 已取消或已终止时结束
            if (blockingObserver.isDisposed() || o == BlockingObserver.TERMINATED) {
                return;
            }
            // Dispatches o to the observer; a true result ends the loop.
            if (NotificationLite.acceptFull(o, queue)) {
                return;
            }
        }
    }
}
