/*
 * Callbacks for an operation that only ends in completion or an error, with no value callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface CompletionObserver {
    void onSubscribe(Disposable handle);

    void onError(Throwable error);

    void onComplete();
}
