// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry serves: starting it
// keeps the configuration; nothing is sent anywhere.
package com.adjust.sdk;

public class Adjust {
    static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }
}
