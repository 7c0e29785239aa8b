/*
 * Wraps an existing Surface as a DeferrableSurface whose getSurface future is already completed
 * with that same Surface, so callers never wait.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.view.Surface;

public final class SurfaceSource extends DeferrableSurface {

    public final Surface surface;

    public SurfaceSource(Surface surface) {
        super();
        this.surface = surface;
    }

    @Override
    public ListenableFuture<Surface> getSurface() {
        return Futures.immediateFuture(this.surface);
    }

}
