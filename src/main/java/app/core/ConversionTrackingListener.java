/*
 * Listens for a conversion tracking response and, unless skipUpdate is set, writes true under key
 * b and false under key a_4 through the editor of tracker.a_5.
 */
package app.core;

import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.network.TrackingRequest;

public class ConversionTrackingListener implements TrackingRequest.Listener {

    public final MoPubConversionTracker tracker;
    public final boolean skipUpdate;

    public ConversionTrackingListener(MoPubConversionTracker tracker, boolean skipUpdate) {
        this.tracker = tracker;
        this.skipUpdate = skipUpdate;
    }

    @Override
    public void onResponse(String url) {
        // When skipUpdate is true, a response changes nothing.
        if (skipUpdate) return;
        tracker.a_5.edit()
                .putBoolean(tracker.b, true)
                .putBoolean(tracker.a_4, false)
                .apply();
    }
}
