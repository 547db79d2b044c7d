/*
 * Failure listener for a remote-config fetch task. It cancels AdsManager's timer, stops its
 * holder, marks fetchFailed, and hands a tracking task with the fail action name to an executor
 * before logging the exception.
 */
package app.core

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener

/**
 * The splash's remote-config fetch failed: the Flurry timeout timer and the Flurry fetch stop,
 * the fetch counts as failed and the failure is logged.
 */
class RemoteConfigFailure(private val ads: AdsManager, private val activity: Activity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        ads.timer?.cancel()
        ads.holder?.stop()
        ads.fetchFailed = true
        // Without a TaskExecutor instance or an executor, tracking is skipped and the error is
        // still logged.
        TaskExecutor.getInstance()?.createExecutor()
            ?.execute(ListDeliveryTask(activity, arrayOf(Pair("action_name", "remote_config_fetch_fail")), 4))
        AdsTracking.logError("ConfigAds_ RemoteConfig fetch error: ${e.message}\n$e")
    }
}
