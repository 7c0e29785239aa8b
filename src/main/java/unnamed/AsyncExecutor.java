package unnamed;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs storage work off the main thread.
 */
public class AsyncExecutor {

    /** Starts a write on the io scheduler; a failure is logged, not thrown. */
    public static void execute(Completable completable) {
        completable.subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }
}
