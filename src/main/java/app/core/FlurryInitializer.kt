/*
 * Reacts to the stages of a Flurry config fetch; each callback posts an event naming its stage
 * onto the shared executor, skipped when no executor instance exists. A successful fetch activates
 * the config, and completed activation starts ad loading once, guarded by the onFetchConfig flag
 * on config.
 */
package app.core

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair as EventParam
import app.core.Base as SdkLogger
import app.core.ListDeliveryTask as EventLogTask
import app.core.TaskExecutor as AppExecutors

class FlurryInitializer(val activity: Activity, val config: AdsManager, val flurryConfig: BoolFlag, val context: Context) {
    fun onFetchError() {
        val params = arrayOf(EventParam("action_name", "init_flurry_fetch_error"))
        val executors = AppExecutors.getInstance()
        if (executors != null) {
            executors.executor().execute(EventLogTask(activity, params, 4))
        }
    }

    fun onFetchSuccess() {
        val params = arrayOf(EventParam("action_name", "init_flurry_fetch_success"))
        val executors = AppExecutors.getInstance()
        if (executors != null) {
            executors.executor().execute(EventLogTask(activity, params, 4))
        }
        val holder = config.animationHolder
        if (holder != null) {
            // Activation runs only after the SDK reports itself initialized; otherwise the problem
            // is only logged, with no retry here.
            if (!ErrorContext.isInitialized()) {
                SdkLogger.log(6, "FlurryConfig", "Flurry SDK must be initialized before activating config")
            } else {
                holder.activateConfig()
            }
        }
    }

    fun onActivateComplete() {
        // When config is disabled, no event is posted and no ad load starts.
        if (!config.isEnabled) return

        val params = arrayOf(EventParam("action_name", "init_flurry_active"))
        val executors = AppExecutors.getInstance()
        if (executors != null) {
            executors.executor().execute(EventLogTask(activity, params, 4))
        }

        val onFetchConfig = config.onFetchConfig
        ("ConfigAds_ mFlurryConfig onActivateComplete:onFetchConfig=$onFetchConfig")
        if (config.onFetchConfig) {
            "ConfigAds_ mFlurryConfig onActivateComplete block:onFetchConfig=${config.onFetchConfig}, hashCache=${flurryConfig.value}"
            return
        }
        // Setting the flag before launching makes a repeated callback return early instead of
        // starting another AdLoadTask.
        config.onFetchConfig = true
        config.scope.launch(Dispatchers.Main) { AdLoadTask(config, activity, context).run() }
    }
}
