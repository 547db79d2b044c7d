/*
 * A 50-second CountDownTimer that logs a tick each second. When it finishes with retryCount at 3,
 * it hands an HtmlLoadFailureTask to the controller's a_29; otherwise it calls controller.a with
 * the next count.
 */
package app.core;

import android.os.CountDownTimer;

import com.ironsource.sdk.utils.Logger;

public final class LoadingTimer extends CountDownTimer {
  public final com.ironsource.sdk.controller.x controller;
  public int retryCount;

  public LoadingTimer(com.ironsource.sdk.controller.x controller, int retryCount) {
    super(50000, 1000);
    this.controller = controller;
    this.retryCount = retryCount;
  }

  @Override public final void onFinish() {
    Logger.i(controller.a_23, "Loading Controller Timer Finish");

    // For example, a timer built with count 1 finishes by calling controller.a(2); if a_29 is null
    // at count 3, the failure task is dropped.
    if (retryCount == 3) {
      final HtmlLoadFailureTask htmlLoadFailureTask = new HtmlLoadFailureTask(this);
      final com.ironsource.environment.e.a asyncTask = controller.a_29;
      if (asyncTask != null) {
        asyncTask.c(htmlLoadFailureTask);
      }
    } else {
      controller.a(retryCount + 1);
    }
  }

  @Override public final void onTick(long tick) {
    Logger.i(controller.a_23, "Loading Controller Timer Tick " + tick);
  }
}
