/*
 * Ad event forwarder whose dispatch sends an ad unit identifier to one of several rewarded ad
 * manager handlers, chosen by the action code given at construction. Codes 0 and 1 call their own
 * static handlers, and code 2 runs the load-success steps inline. Any other code falls to the
 * default handler.
 */
package app.core;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.network.AdLoader;

public final class RewardedAdCallback extends AdEventForwarder {
    public final int action;

    public RewardedAdCallback(AdAdapter adAdapter, int action) {
        super(adAdapter);
        this.action = action;
    }

    @Override
    public void dispatch(String str) {
        // The default label sits before case 2, but a switch matches by value, so 2 still reaches
        // its own case.
        switch (action) {
            case 0:
                MoPubRewardedAdManager.a(str);
                break;
            case 1:
                MoPubRewardedAdManager.b(str);
                break;
            default:
                MoPubRewardedAdManager.c(str);
                break;
            case 2:
                MoPubRewardedAdManager moPubRewardedAdManager = MoPubRewardedAdManager.a_4;
                // Removing the queued runnable for this id and cancelling it on the handler stops
                // it from running after the load has succeeded.
                Runnable runnable = (Runnable) moPubRewardedAdManager.b_3.remove(str);
                if (runnable != null) {
                    moPubRewardedAdManager.b.removeCallbacks(runnable);
                }
                // The loader registered for this id is told that the creative download succeeded;
                // if there is no loader, this step is skipped.
                AdLoader adLoader = (ManagedAdLoader) MoPubRewardedAdManager.a_4.a_13.a_4.get(str);
                if (adLoader != null) {
                    adLoader.creativeDownloadSuccess();
                }
                MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.a_4.a_6;
                // The listener is notified last, after the queued callback and the loader are
                // settled; a null listener is skipped.
                if (moPubRewardedAdListener != null) {
                    moPubRewardedAdListener.onRewardedAdLoadSuccess(str);
                    break;
                }
                break;
        }
    }
}
