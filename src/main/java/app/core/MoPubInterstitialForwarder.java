/*
 * Bridges MoPub interstitial callbacks to a Google mediation listener and passes the adapter as
 * the source each time. Load, show and dismiss map one to one. A failure is logged and turned into
 * a mediation error code. A click reports both a click and leaving the app. Every callback ignores
 * its interstitial argument.
 */
package app.core;

import android.util.Log;

import com.google.ads.mediation.mopub.MoPubMediationAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

public class MoPubInterstitialForwarder implements MoPubInterstitial.InterstitialAdListener {
    public final MoPubAdapter adapter;
    public MediationInterstitialListener listener;

    public MoPubInterstitialForwarder(MoPubAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        String error = MoPubMediationAdapter.createSDKError(errorCode);
        Log.w(MoPubAdapter.TAG, error);
        // The mediation adapter converts the MoPub code, so the listener receives a mediation
        // error code and not the MoPub value.
        this.listener.onAdFailedToLoad(this.adapter, MoPubMediationAdapter.getMediationErrorCode(errorCode));
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // The click is reported before leaving the application.
        this.listener.onAdClicked(this.adapter);
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        this.listener.onAdClosed(this.adapter);
    }
}
