package com.meltato.sdk.common.sdk_ads.model.intertial

import android.os.Handler
import android.os.Looper

// Supplies the main-thread handler used while ads are loading.
internal object AdsLoadingHandlerFactory : () -> Handler {
    /**
     * Each call returns a new Handler bound to the main looper.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
