/*
 * Releases by posting a DispatchTask8, built from this and the code 23, through
 * HandlerUtil.postOrRun to the event dispatcher's handler. A null handler throws
 * NullPointerException before anything is posted.
 */
package app.core;

import android.os.Handler;

import java.util.Objects;

public class DrmSessionReleaser implements SessionReference {
   public ResultListener2 sink;
   public boolean released;
   public final com.google.android.exoplayer2.drm.b eventDispatcher;
   public final DrmSessionProvider manager;

   public DrmSessionReleaser(com.google.android.exoplayer2.drm.b eventDispatcher, DrmSessionProvider manager) {
      this.eventDispatcher = eventDispatcher;
      this.manager = manager;
   }

   @Override
   public void release() {
      Handler handler = this.eventDispatcher.a_4;
      Objects.requireNonNull(handler);
      HandlerUtil.postOrRun(handler, new DispatchTask8(this, 23));
   }
}
