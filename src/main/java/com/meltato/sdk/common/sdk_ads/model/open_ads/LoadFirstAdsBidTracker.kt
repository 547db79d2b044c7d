/*
 * Reports how long a first-position normal app-open load took, taking the outcome string as its
 * argument. It first clears manager.mHasBidFirstAds, then queues a LOAD_OPEN_TIME event on
 * TaskExecutor's executor.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.TaskExecutor
import app.core.common.TrackingEventRunnable
import app.core.common.TrackingParam
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadFirstAdsBidTracker(
    private val manager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(it: String) {
        manager.mHasBidFirstAds = false
        val context = manager.mContext.get()
        // time is the elapsed milliseconds and load_id is the start time itself. A start at 1000
        // and a call at 3500 send time "2500" and load_id "1000".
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
