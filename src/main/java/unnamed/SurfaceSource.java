package unnamed;

import android.view.Surface;

public final class SurfaceSource extends DeferredSurface {

    public final Surface surface;

    public SurfaceSource(Surface surface) {
        super();
        this.surface = surface;
    }

    @Override
    public ListenableFuture<Surface> getSurface() {
        // The surface exists from construction, so the returned future is already complete.
        return Futures.immediateFuture(this.surface);
    }

}
