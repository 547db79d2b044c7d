/*
 * Sends a LOAD_OPEN_TIME tracking event for a first-position custom_1 app-open load, with the
 * received outcome string as the action. The event runs on TaskExecutor's executor and is skipped
 * when there is none.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.TaskExecutor
import app.core.common.TrackingEventRunnable
import app.core.common.TrackingParam
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadFirstAdsCustom1Tracker(
    private val manager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val context = manager.mContext.get()
        // Elapsed time is measured from startLoadTime, which also serves as load_id so that events
        // from one load share an id.
        val params = arrayOf(
            TrackingParam("time", (System.currentTimeMillis() - startLoadTime).toString()),
            TrackingParam("load_id", startLoadTime.toString()),
            TrackingParam("action", it),
            TrackingParam("ads_position", "first"),
            TrackingParam("ads_type", "custom_1"),
        )
        TaskExecutor.instance?.executor?.execute(
            TrackingEventRunnable(context, params, TrackingEventName.LOAD_OPEN_TIME, 4)
        )
    }
}
