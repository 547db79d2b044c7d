/*
 * Gathers ad signals for interstitial and rewarded placements. collectSignals enters the dispatch
 * group once for each placement before starting that placement's query. It then sets a completion
 * task that wraps the caller's handler and asks the group to run it when done. Each query stores
 * its placement's query object in the shared static cache and starts QueryInfo generation with a
 * callback that holds the same group.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.Map;

public class SignalCollector implements SignalSource {
    /**
     * Static, so each new collector replaces the cache seen by every instance.
     */
    public static CompositeHandler signalCache;

    public SignalCollector(CompositeHandler signalCache) {
        SignalCollector.signalCache = signalCache;
    }

    @Override
    public void collectSignals(Context context, String[] interstitialPlacements, String[] rewardedPlacements, final SignalsHandler callback) {
        final DispatchGroup signalCounter = new DispatchGroup(11, null);

        for (String placementId : interstitialPlacements) {
            // Entering before the query starts means the group counts that query before its
            // callback can run.
            signalCounter.enter();
            queryAd(context, placementId, AdFormat.INTERSTITIAL, signalCounter);
        }
        for (String placementId : rewardedPlacements) {
            signalCounter.enter();
            queryAd(context, placementId, AdFormat.REWARDED, signalCounter);
        }
        // The completion is assigned only after every query has been started.
        signalCounter.completion = new CallbackTask(SignalCollector.this, callback, 9, null);
        signalCounter.notifyWhenDone();
    }

    public final void queryAd(Context context, final String placementId, AdFormat adFormat, final DispatchGroup signalCounter) {
        final AdRequest request = new AdRequest.Builder().build();
        final SignalQuery adController = new SignalQuery(placementId);
        final SignalCallback adLoadCallback = new SignalCallback(adController, signalCounter, 0);

        ((Map) signalCache.delegate).put(placementId, adController);
        QueryInfo.generate(context, adFormat, request, adLoadCallback);
    }
}
