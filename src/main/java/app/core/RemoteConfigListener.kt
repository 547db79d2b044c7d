/*
 * Handles the end of the splash screen's remote-config fetch for an AdsManager. It first stops the
 * manager's timeout timer. On success it launches the fetch-success block, reports a success
 * event, and then either stops, applies the cached config, or starts activation, depending on
 * onFetchConfig and the cache flag. On failure it reports a failure event, notifies the config
 * listener and records fetchFailed.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair as Param
import app.core.ListDeliveryTask as EventRunnable

// The splash's listener on its remote-config fetch: an AdsManager, the activity, the cache flag
// and a context.
class RemoteConfigListener : OnCompleteListener<Boolean>
{
    /**
     * The four untyped fields are cast in onComplete to AdsManager, Activity, BoolFlag and Context
     * in that order, so the constructor arguments must follow the same order or the casts throw.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun onComplete(task: Task<Boolean>) {
        val adController = this.first as AdsManager
        val activity = this.second as Activity
        val boolFlag = this.third as BoolFlag
        val context = this.fourth as Context
        // Cancelled first so the timeout cannot fire after the fetch has already finished.
        adController.timeoutTimer?.cancel()
        if (task.isSuccessful) {
            adController.coroutineScope.launch(
                Dispatchers.Main,
                block = FetchSuccessBlock(
                    adController,
                    null
                )
            )
            val adsRegistry = TaskExecutor.placeholder
            val params = arrayOf(Param("action_name", "remote_config_fetch_success"))
            // The event is sent only when getInstance returns a registry; otherwise reporting is
            // skipped silently.
            adsRegistry.getInstance()?.let {
                it.getExecutor().execute(
                    EventRunnable(
                        activity, params, 4
                    )
                )
            }
            StringBuilder().append("ConfigAds_ RemoteConfig onFetchSuccess:")
                .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                .append(boolFlag.value)
            // Once onFetchConfig is true, later successful completions stop here and do not apply
            // or activate again.
            if (adController.onFetchConfig) {
                StringBuilder().append("ConfigAds_ RemoteConfig onActivateComplete block feting:")
                    .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                    .append(boolFlag.value)
                return
            } else if (boolFlag.value) {
                // The cache flag means a stored config exists, so it is applied instead of
                // activating the fetched one.
                adController.applyCachedConfig()
                StringBuilder().append("ConfigAds_ RemoteConfig onActivateComplete block cache:")
                    .append("onFetchConfig=").append(adController.onFetchConfig).append(", hashCache=")
                    .append(boolFlag.value)
                return
            } else {
                // Set before the activation block launches, so a completion arriving while
                // activation runs takes the first branch.
                adController.onFetchConfig = true
                adController.coroutineScope.launch(
                    Dispatchers.Main,
                    block = ActivateConfigBlock(
                        adController,
                        context,
                        null
                    )
                )
                return
            }
        } else {
            val params2 = arrayOf(Param("action_name", "remote_config_fetch_fail"))
            val adsRegistry2 = TaskExecutor.placeholder
            adsRegistry2.getInstance()?.let {
                it.getExecutor().execute(
                    EventRunnable(
                        activity, params2, 4
                    )
                )
            }
            // The failure callback runs only if a configListener is set; fetchFailed is recorded
            // either way.
            adController.configListener?.onRemoteConfigFailed()
            adController.fetchFailed = true
            StringBuilder().append("ConfigAds_ RemoteConfig fetch fail, ")
                .append(task.exception?.message ?: "null")
            return
        }
    }
}
