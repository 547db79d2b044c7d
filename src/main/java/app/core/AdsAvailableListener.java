/*
 * Single-method callback interface; implementers react in onAdsAvailable.
 */
package app.core;

public interface AdsAvailableListener {
  public void onAdsAvailable();
}
