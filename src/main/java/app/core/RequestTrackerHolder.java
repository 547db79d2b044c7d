/*
 * Holds one static RequestRateTracker, created at class load and shared process-wide.
 */
package app.core;

import com.mopub.network.RequestRateTracker;

public abstract class RequestTrackerHolder {

    public static RequestRateTracker tracker = new RequestRateTracker();
}
