// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry serves: starting it
// keeps the configuration; events and ad revenue go to the log only, nothing is sent anywhere.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", String.valueOf(event));
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", String.valueOf(adRevenue));
    }
}
