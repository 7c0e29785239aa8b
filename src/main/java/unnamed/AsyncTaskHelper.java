package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a task's work off the main thread and hands its result to the main thread.
 */
public final class AsyncTaskHelper {

    public interface Task<T> {
        T doInBackground() throws Throwable;

        void onSuccess(T result);
    }

    private AsyncTaskHelper() {
    }

    /** A task whose work throws (or returns null) reports nothing; the error is printed. */
    public static <T> void execute(final Task<T> task) {
        Single.fromCallable(() -> {
            try {
                return task.doInBackground();
            } catch (Throwable t) {
                throw new Exception(t);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onSuccess, Throwable::printStackTrace);
    }
}
