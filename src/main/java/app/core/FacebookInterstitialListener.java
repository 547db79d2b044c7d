/*
 * Turns Facebook interstitial events into calls on the adapter's mInterstitialListener. Dismissal
 * and activity destruction share the didInterstitialAdClose flag, so whichever comes first reports
 * onAdClosed and the later one does nothing. Errors are routed by showInterstitialCalled.
 * Impression and rewarded callbacks are ignored.
 */
package app.core;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

public class FacebookInterstitialListener implements
        InterstitialAdExtendedListener {

    public final FacebookAdapter adapter;

    /**
     * adConfig is not stored or used.
     */
    public FacebookInterstitialListener(FacebookAdapter adapter, AdConfig adConfig) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        adapter.mInterstitialListener.onAdOpened(adapter);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // getAndSet(true) returns the previous value, so only the first closing event sees false
        // and reports the close.
        if (!adapter.didInterstitialAdClose.getAndSet(true)) {
            adapter.mInterstitialListener.onAdClosed(adapter);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The converted error is used only for the log line. The failed-load report below passes
        // the raw Facebook error code.
        com.google.android.gms.ads.AdError mediationAdError = FacebookMediationAdapter.getAdError(error);
        Log.w(FacebookMediationAdapter.TAG, mediationAdError.getMessage());
        // Once showing was requested, the error is reported as an opened and closed ad.
        if (adapter.showInterstitialCalled.get()) {
            adapter.mInterstitialListener.onAdOpened(adapter);
            adapter.mInterstitialListener.onAdClosed(adapter);
        } else {
            adapter.mInterstitialListener.onAdFailedToLoad(adapter, error.getErrorCode());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adapter.mInterstitialListener.onAdLoaded(adapter);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Every click is also reported as leaving the application.
        adapter.mInterstitialListener.onAdClicked(adapter);
        adapter.mInterstitialListener.onAdLeftApplication(adapter);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Do nothing.
    }

    @Override
    public void onInterstitialActivityDestroyed() {
        // This uses the same flag as onInterstitialDismissed, so the close is reported only once
        // whichever event arrives first.
        if (!adapter.didInterstitialAdClose.getAndSet(true)) {
            adapter.mInterstitialListener.onAdClosed(adapter);
        }
    }

    @Override
    public void onRewardedAdCompleted() {
        // Do nothing.
    }

    @Override
    public void onRewardedAdServerSucceeded() {
        // Do nothing.
    }

    @Override
    public void onRewardedAdServerFailed() {
        // Do nothing.
    }
}
