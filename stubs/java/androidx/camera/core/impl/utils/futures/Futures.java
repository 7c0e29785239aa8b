// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.Futures (androidx.camera is not served).
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {
    private Futures() {}

    /** A future that is already complete with value. */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
