package unnamed;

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
    public static <T> void awaitTermination(SourceObservable<? extends T> source) {
        // s is both the error and the completion callback, and await blocks on it until the source
        // terminates.
        BlockingErrorCollector s = new BlockingErrorCollector();
        LambdaObserver<T> ls = new LambdaObserver<T>(Callbacks.emptyConsumer(), s, s, Callbacks.emptyConsumer());
        source.subscribe(ls);
        BlockingHelper.await(s, ls);
        // The error is read only after await returns, so it holds the terminal error if one was
        // signalled.
        Throwable e = s.error;
        if (e != null) {
            throw ExceptionUtils.wrapOrThrow(e);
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
            SourceObservable<? extends T> source,
            ThrowingConsumer<? super T> onNext,
            ThrowingConsumer<? super Throwable> onError,
            CompletionAction onComplete) {
        Preconditions.requireNonNull(onNext, "onNext is null");
        Preconditions.requireNonNull(onError, "onError is null");
        Preconditions.requireNonNull(onComplete, "onComplete is null");

        LambdaObserver<T> ls = new LambdaObserver<T>(onNext, onError, onComplete, Callbacks.emptyConsumer());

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
    public static <T> void subscribeWithObserver(SourceObservable<? extends T> source, SingleObserverLink<? super T> queue) {
        // queue1 存储了上游发出的所有通知
        BlockingQueue<Object> queue1 = new LinkedBlockingQueue<>();
        QueueingObserver<T> blockingObserver = new QueueingObserver<>(queue1);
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
            if (blockingObserver.isDisposed() || source == QueueingObserver.TERMINATED) {
                return;
            }
            // Dispatches o to the observer; a true result ends the loop.
            if (Notifications.accept(o, queue)) {
                return;
            }
        }
    }
}
