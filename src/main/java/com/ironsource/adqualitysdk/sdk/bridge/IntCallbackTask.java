/*
 * When run, delivers its stored int to the owning ScreenActionTask's listener through onValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntCallbackTask extends BaseTask {
  public ScreenActionTask owner;
  public int value;

  public IntCallbackTask(ScreenActionTask outer, int v) {
    this.owner = outer;
    this.value = v;
  }

  @Override
  public final void run() {
    this.owner.listener.onValue(this.value);
  }

}
