package app.core

import android.app.Activity
import android.content.Context
import android.util.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlurryInitializer(val activity: Activity, val config: AdsManager, val flurryConfig: BoolFlag, val context: Context) {
    fun onFetchError() {
        val params = arrayOf(EventParam("action_name", "init_flurry_fetch_error"))
        val executors = AppExecutors.getInstance()
        // With no executor instance the event is dropped.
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
            // Without initialization nothing is activated. Only a log line is written.
            if (!ErrorContext.isInitialized()) {
                SdkLogger.log(6, "FlurryConfig", "Flurry SDK must be initialized before activating config")
            } else {
                val ownerScope = holder.ownerScope as OwnerScope
                if (ownerScope.active) {
                    // Mark every not yet activated flag as activated
                    var changed = false
                    for ((key, pair) in ownerScope.flags) {
                        if (pair.second) continue
                        ownerScope.flags[key] = Pair(pair.first, true)
                        changed = true
                    }

                    // Persist and refresh only when at least one flag changed. A repeat call with
                    // every flag already activated does nothing more.
                    if (changed) {
                        val store: ConfigStore = ownerScope.store
                        // Persist while holding the store's lock. The refresh below runs after the
                        // lock is released.
                        synchronized(store) {
                            (store.values.keys).toString()
                            (store.pending.values).toString()
                            ConfigStore.persist(store.source, store.values, null, true)
                            (store.values.keys).toString()
                        }
                        ownerScope.refresh(null, false)
                    }
                }
            }
        }
    }

    fun onActivateComplete() {
        // When disabled, no event is logged and no ads load.
        if (!config.enabled) return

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
        // Set before launching so any later call returns at the check above, and at most one
        // AdLoadTask is launched until the flag is cleared.
        config.onFetchConfig = true
        config.scope.launch(Dispatchers.Main, block = AdLoadTask(config, activity, context))
    }
}
