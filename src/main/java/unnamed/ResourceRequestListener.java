package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Callbacks for the outcome of a resource load.
 *
 * @param <R> The type of resource that will be returned.
 *
 */
public interface ResourceRequestListener<R> {

  /**
   * Called when a load fails.
   */
  boolean onLoadFailed(
      GlideException e,
      Object model,
      Target<R> target,
      boolean isFirstResource);

  /**
   * Called when a resource has been loaded.
   */
  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      DataSource dataSource,
      boolean isFirstResource);
}
