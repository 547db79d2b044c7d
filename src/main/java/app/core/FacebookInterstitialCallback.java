/*
 * Captures the context, placement id and ad request at construction so that a later loadAd call
 * can hand them to the adapter unchanged.
 */
package app.core;

import android.content.Context;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdRequest;

/**
 * Forwards a failure to the adapter's interstitial listener, or asks the adapter to create and
 * load the interstitial.
 */
public class FacebookInterstitialCallback implements InterstitialCallback3 {

  public final Context context;
  public final String placementId;
  public final MediationAdRequest adRequest;
  public final FacebookAdapter adapter;

  public FacebookInterstitialCallback(
      FacebookAdapter adapter,
      Context context,
      String placementId,
      MediationAdRequest adRequest) {
    this.adapter = adapter;
    this.context = context;
    this.placementId = placementId;
    this.adRequest = adRequest;
  }

  @Override
  public void onAdFailed(AdError error) {
    // The adapter's listener may be unset, in which case the failure is dropped rather than
    // reported.
    if (adapter.mInterstitialListener != null) {
      adapter.mInterstitialListener.onAdFailedToLoad(adapter, error);
    }
  }

  @Override
  public void loadAd() {
    // Passes the three captured values straight to the adapter, which does the creation and
    // loading.
    adapter.createAndLoadInterstitial(context, placementId, adRequest);
  }
}
