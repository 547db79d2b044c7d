/*
 * Runnable that reports a failed Audience Network initialization: when run, it turns the stored
 * Throwable into an error init result and hands that result to the stored listener.
 */
package app.core;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class InitErrorNotifier implements Runnable {
  public final AudienceNetworkAds.InitListener listener;
  public final Throwable error;

  public InitErrorNotifier(AudienceNetworkAds.InitListener initListener, Throwable throwable) {
    this.listener = initListener;
      error = throwable;
  }

  @Override
  public void run() {
      listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(error));
  }
}
