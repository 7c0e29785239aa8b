package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs storage work off the main thread and hands results to the main thread.
 */
public class AsyncExecutor {

    /** Starts a write on the io scheduler; a failure is logged, not thrown. */
    public static void execute(Completable completable) {
        completable.subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Runs a query on the io scheduler and answers on the main thread. A query for one row that
     * finds none (or fails) answers null.
     */
    public static <T> void execute(Single<T> single, ResultCallback<T> callback) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::response, error -> callback.response(null));
    }

    /** Answers once, with the query's first value (main thread); the observer is then removed. */
    public static <T> void observe(LiveData<T> liveData, ResultCallback<T> callback) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                callback.response(value);
            }
        });
    }
}
