/*
 * Target of an image load: it reports its size through callbacks, receives the load's start,
 * failure, clearing and ready resource with a transition, and holds the request that serves it.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleListener2 {
    void getSize(SizeCallback cb);

    void removeCallback(SizeCallback cb);

    void onResourceReady(Object resource, ResourceTransition transition);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void setRequest(PlaybackController request);

    PlaybackController getRequest();
}
