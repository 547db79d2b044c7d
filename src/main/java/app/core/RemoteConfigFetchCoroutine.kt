/*
 * Loads cached ads on the IO dispatcher, prepares the ad start action, and runs it at once when
 * config is set. It then starts a remote-config fetch whose completion and failure are handled by
 * RemoteConfigListener and RemoteConfigFailure.
 */
package app.core

import android.app.Activity
import android.content.Context
import app.core.AdStartAction as ActivityAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigFetchCoroutine(
    val service: AdsManager,
    val activity: Activity,
    val config: BoolFlag,
    val context: Context
) { suspend fun start() {
        withContext(Dispatchers.IO) {
            CacheAdsLoader(service, activity, config).load()
        }

        // The action is stored before the check. When config.value is true, the timer is
        // cancelled, the action runs once and it is cleared; otherwise it stays in
        // pendingCallback.
        service.pendingCallback = ActivityAction(service, activity, 0)

        if (config.value) {
            service.timer?.cancel()

            service.pendingCallback?.let {
                it.invoke()
                service.pendingCallback = null
            }
        }

        // Nothing is fetched when remoteConfig is null. The completion listener is bound to
        // activity.
        service.remoteConfig?.run {
            fetchAndActivate()?.run {
                addOnCompleteListener(
                    activity,
                    RemoteConfigListener(service, activity, config, context)
                )?.addOnFailureListener(RemoteConfigFailure(service, activity))
            }
        }
    }
}
