/*
 * Runnable that, when run, clears its posted flag and hands the stored pending width, height and
 * animate flag to the layout's listener, doing nothing more when no listener is set.
 */
package app.core;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class AspectRatioUpdater implements Runnable {
   public final AspectRatioFrameLayout layout;
   public boolean posted;
   public float pendingWidth;
   public float pendingHeight;
   public boolean pendingAnimate;

   public AspectRatioUpdater(AspectRatioFrameLayout layout, NetworkUtils ignored) {
      this.layout = layout;
   }

   @Override
   public void run() {
      this.posted = false;
      AspectRatioListener listener = this.layout.a_4;
      if (listener != null) {
         listener.onAspectRatioUpdate(this.pendingWidth, this.pendingHeight, this.pendingAnimate);
      }

   }
}
