/*
 * Reports how long an in-app open ad load of type "custom_1" took. Each call, given an action
 * label, builds a LOAD_OPEN_TIME event measured from the startLoadTime captured at construction
 * and queues it on the registry executor.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.AdsRegistry
import app.core.TaskRunnable3
import app.core.TrackingParam

import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class InAppLoadTimeCustom1(
    private val appOpenManager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(action: String) {
        val context = appOpenManager.mContext.get()
        // For example, a start of 1000 and a now of 1450 give time "450". load_id reuses
        // startLoadTime, so every event from one load shares it.
        val params = arrayOf(
            TrackingParam(
                key = "time",
                value = (System.currentTimeMillis() - startLoadTime).toString()
            ),
            TrackingParam(
                key = "load_id", value = startLoadTime.toString()
            ),
            TrackingParam(
                key = "action", value = action
            ),
            TrackingParam(
                key = "ads_position", value = "in_app"
            ),
            TrackingParam(
                key = "ads_type", value = "custom_1"
            ),
        )
        // Nothing is sent when the registry or its executor is absent.
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            TaskRunnable3(context, params, TrackingEventName.LOAD_OPEN_TIME, 4)
        )
    }
}
