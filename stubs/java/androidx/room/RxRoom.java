// Stand-in for androidx.room.RxRoom (room-rxjava2, not served): only the member the DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** A Single that runs the query each time it is subscribed; a thrown exception becomes onError. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
