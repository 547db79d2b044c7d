// Stand-in for the Adjust attribution SDK's configuration (com.adjust.sdk), which no registry
// serves: the context, app token and environment the app starts Adjust with.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;

    /**
     * Unlike the SDK, the token and environment are not checked here.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }
}
