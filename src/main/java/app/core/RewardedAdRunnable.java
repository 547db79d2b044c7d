/*
 * Runnable that passes the stored ad unit id to MoPubRewardedAdManager.c when run, so the call can
 * be posted elsewhere.
 */
package app.core;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdRunnable implements Runnable {
  public final String adUnitId;

  public RewardedAdRunnable(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  @Override public void run() {
    MoPubRewardedAdManager.c(adUnitId);
  }
}
