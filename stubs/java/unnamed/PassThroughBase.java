package unnamed;

import io.reactivex.Flowable;

/**
 * Stand-in for RxJava 2's package-private AbstractFlowableWithUpstream: a Flowable that keeps the upstream
 * source it was built on.
 */
public abstract class PassThroughBase<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    public PassThroughBase(Flowable<T> source) {
        this.source = source;
    }
}
