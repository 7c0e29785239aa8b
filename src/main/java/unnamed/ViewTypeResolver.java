/*
 * An RxJava SimpleQueue that can also map a position to a view type.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface ViewTypeResolver<T> extends SimpleQueue<T> {
    int resolveViewType(int position);
}
