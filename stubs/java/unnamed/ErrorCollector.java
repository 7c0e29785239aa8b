package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the error holder of RxJava 3's AtomicThrowable, on RxJava 2: collects errors, and hands
 * the terminal state to an observer once.
 */
public final class ErrorCollector extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 1L;

    /** Adds an error; once terminated the error goes to the global handler and false is returned. */
    public boolean addError(Throwable t) {
        if (ExceptionHelper.addThrowable(this, t)) {
            return true;
        }
        RxJavaPlugins.onError(t);
        return false;
    }

    /** Terminates and signals the collected error, or completion when there is none. */
    public void terminateTo(Observer<?> observer) {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }

    /** Terminates and sends any collected error to the global handler. */
    public void terminateAndReport() {
        Throwable ex = ExceptionHelper.terminate(this);
        if (ex != null && ex != ExceptionHelper.TERMINATED) {
            RxJavaPlugins.onError(ex);
        }
    }
}
