package com.solvelin.common.database;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

/** Opens the app's file database the way the application does, and runs storage calls off the main thread. */
public final class TestDb {

    private TestDb() {
    }

    public static AppDatabase open() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Closes the database and forgets it, so the next test opens a fresh file in its own app. */
    public static void close() throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        if (db != null) {
            db.close();
        }
        Field f = AppDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    public static void run(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    public static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    public static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    public static <T> T call(Callable<T> callable) {
        return get(Single.fromCallable(callable));
    }
}
