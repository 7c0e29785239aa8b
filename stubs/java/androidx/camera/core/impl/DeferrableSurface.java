// Stand-in for CameraX's androidx.camera.core.impl.DeferrableSurface (androidx.camera is not served): a Surface that is
// handed out through a future.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface {
    public abstract ListenableFuture<Surface> getSurface();
}
