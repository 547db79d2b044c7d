/*
 * Collects GMA query-info signals for interstitial and rewarded placements, starting one
 * asynchronous QueryInfo request per placement. Each placement enters a shared TaskGroup before
 * its request starts. A CompletionCallback wrapping the signals handler is attached only after
 * both loops, and then the group is dispatched. Each placement's holder is stored in the static
 * QueryInfoStore under its name.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.Map;

public class GmaSignalCollector implements SignalCollector {
    public static Map pendingQueries;
    public static QueryInfoStore signalCollectorHandler;

    /**
     * The store is static, so constructing a new instance replaces the store used by every
     * instance.
     */
    public GmaSignalCollector(QueryInfoStore store) {
        signalCollectorHandler = store;
    }

    @Override
    public void collectSignals(Context context, String[] interstitialPlacements, String[] rewardedPlacements, final SignalsHandler signalsHandler) {
        // With both placement arrays empty, no task enters the group before dispatch.
        TaskGroup group = new TaskGroup(11, null);
        for (String str : interstitialPlacements) {
            group.enter();
            requestSignal(context, str, AdFormat.INTERSTITIAL, group);
        }
        for (String str2 : rewardedPlacements) {
            group.enter();
            requestSignal(context, str2, AdFormat.REWARDED, group);
        }
        group.callback = new CompletionCallback(this, signalsHandler, 11, null);
        group.dispatch();
    }

    public final void requestSignal(Context context, String str, AdFormat adFormat, TaskGroup group) {
        AdRequest build = new AdRequest.Builder().build();
        QueryInfoHolder holder = new QueryInfoHolder(str);
        QueryInfoListener listener = new QueryInfoListener(holder, group, 2);
        // The holder is stored under the placement name before generate is called, and the
        // listener built above receives the same holder.
        signalCollectorHandler.queryInfos.put(str, holder);
        QueryInfo.generate(context, adFormat, build, listener);
    }
}
