package app.core;

import android.content.Context;
import com.bumptech.glide.Registry;

/**
 * Registers components for glide into a {@link Registry}.
 */
public interface GlideComponentRegistrar {

  /**
   * Implementations add their components to registry; context and glide are supplied alongside.
   */
  void registerComponents(
      Context context,
      com.bumptech.glide.Glide glide,
      Registry registry);
}
