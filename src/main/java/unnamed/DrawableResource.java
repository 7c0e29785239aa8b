/*
 * Wraps a non-null Drawable as a Glide resource. initialize prepares the bitmap of a
 * BitmapDrawable, or the first frame of a GIF, for drawing ahead of time. get returns a fresh
 * Drawable built from the constant state when one exists.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A resource wrapping {@link android.graphics.drawable.Drawable}s.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    // Fails immediately on a null drawable, so drawable is never null afterwards.
    this.drawable = (T) Preconditions.checkNotNull(drawable);
  }

  @Override
  public void initialize() {
    // Other drawable types need no preparation and are left alone.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  /** {@inheritDoc} */
  @Override
  public final T get() {
    // With no constant state, every call returns the same wrapped instance, so callers share it.
    Drawable.ConstantState constantState = drawable.getConstantState();
    return constantState == null ? drawable : (T) constantState.newDrawable();
  }
}
