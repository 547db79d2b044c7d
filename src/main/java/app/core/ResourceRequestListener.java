package app.core;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives an image load's outcome: failure with GlideException, or the ready resource.
 */
public interface ResourceRequestListener {


    boolean onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource);
}
