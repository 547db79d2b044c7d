/*
 * Runnable that, when run, reports through the timer's controller that the controller HTML failed
 * to load into the web view.
 */
package app.core;

public final class HtmlLoadFailureTask implements Runnable {
   public LoadingTimer owner;

   public HtmlLoadFailureTask(LoadingTimer timer) {
      this.owner = timer;
   }

   @Override
   public final void run() {
      this.owner.controller.a_28.a("controller html - failed to load into web-view");
   }
}
