/*
 * Sends a LOAD_OPEN_TIME event for a first-position normal app-open load, using the outcome string
 * it is invoked with as the action. Unlike the bid tracker, it leaves manager state untouched.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.TaskExecutor
import app.core.common.TrackingEventRunnable
import app.core.common.TrackingParam
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadFirstAdsNormalTracker(
    private val manager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val context = manager.mContext.get()
        // startLoadTime is sent both as the base for the elapsed time and as load_id, which ties
        // together the events of one load.
        val params = arrayOf(
            TrackingParam("time", (System.currentTimeMillis() - startLoadTime).toString()),
            TrackingParam("load_id", startLoadTime.toString()),
            TrackingParam("action", it),
            TrackingParam("ads_position", "first"),
            TrackingParam("ads_type", "normal"),
        )
        TaskExecutor.instance?.executor?.execute(
            TrackingEventRunnable(context, params, TrackingEventName.LOAD_OPEN_TIME, 4)
        )
    }
}
