package app.core;

import com.mopub.mobileads.VastVideoConfig;

/**
 * Receives the aggregated VAST video config.
 */
public interface VastAggregationListener {
    /**
     * Called with the aggregated config when aggregation finishes.
     */
    void onAggregationComplete(VastVideoConfig vastVideoConfig);
}
