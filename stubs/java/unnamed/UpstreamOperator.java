package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Stand-in for RxJava 2's package-private AbstractObservableWithUpstream: an Observable that keeps the
 * upstream source it was built on.
 */
public abstract class UpstreamOperator<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    public UpstreamOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
