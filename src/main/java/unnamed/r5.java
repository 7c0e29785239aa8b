/*
 * Gathers errors in one atomic slot: a adds a throwable through ExceptionHelper.addThrowable, and
 * b terminates the slot and returns what had gathered.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomically updated reference to a Throwable.
 */
public final class r5 extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;


    public boolean a(Throwable ex) {
        return ExceptionHelper.addThrowable(this, ex);
    }

    public Throwable b() {
        return ExceptionHelper.terminate(this);
    }
}
