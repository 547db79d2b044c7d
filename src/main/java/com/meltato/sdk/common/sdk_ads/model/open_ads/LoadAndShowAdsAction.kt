/*
 * Packages a show request as a () -> Unit that can be passed around or scheduled. Invoking it
 * forwards the captured arguments to manager.showAdIfAvailable, with null as the last argument.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.app.Activity
import app.core.AdCallback2 as ShowAdsCallback

internal class LoadAndShowAdsAction(
    private val manager: AppOpenManager,
    private val activity: Activity,
    private val delayTime: Long,
    private val trackingScreen: String,
    private val showAdsCallback: ShowAdsCallback,
) : () -> Unit {
    override fun invoke() {
        showAd()
    }

    fun showAd() {
        manager.showAdIfAvailable(activity, delayTime, trackingScreen, showAdsCallback, null)
    }
}
