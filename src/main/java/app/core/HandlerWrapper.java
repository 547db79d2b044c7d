/*
 * Keeps a Handler and a PlaybackListener in two final fields set once by the constructor.
 */
package app.core;

import android.os.Handler;

public final class HandlerWrapper {

  public final Handler handler;
  public final PlaybackListener callbacks;

  public HandlerWrapper(Handler handler, PlaybackListener callbacks) {
    this.handler = handler;
    this.callbacks = callbacks;
  }
}
