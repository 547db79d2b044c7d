/*
 * Sends a LOAD_OPEN_TIME event for an app-open load in the in_app position, using the outcome
 * string it receives as the action. The event is queued on TaskExecutor's executor, or dropped if
 * none exists.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.TaskExecutor
import app.core.common.TrackingEventRunnable
import app.core.common.TrackingParam
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadInAppAdsTracker(
    private val manager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val context = manager.mContext.get()
        // time is the milliseconds elapsed since startLoadTime. For example, a start at 5000 and a
        // call at 5800 send "800".
        val params = arrayOf(
            TrackingParam("time", (System.currentTimeMillis() - startLoadTime).toString()),
            TrackingParam("load_id", startLoadTime.toString()),
            TrackingParam("action", it),
            TrackingParam("ads_position", "in_app"),
            TrackingParam("ads_type", "normal"),
        )
        TaskExecutor.instance?.executor?.execute(
            TrackingEventRunnable(context, params, TrackingEventName.LOAD_OPEN_TIME, 4)
        )
    }
}
