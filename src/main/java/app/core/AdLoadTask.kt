/*
 * Fetches remote config for an AdsManager on the IO dispatcher. Back in the caller's context, it
 * clears the loading flag, runs and clears any pending callback, and hands an executor a delivery
 * task with a fetch_ad_success action. Nothing is dispatched when TaskExecutor.instance or its
 * executor is null.
 */
package app.core

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair as EventParam

class AdLoadTask(
    private val holder: AdsManager,
    private val activity: Activity,
    private val context: Context
) {

    /**
     * If getAllRemoteConfig throws, run exits there, and isLoading, the callback and the event are
     * left untouched.
     */
    suspend fun run() {

        // 1️⃣ Background work on the IO dispatcher
        withContext(Dispatchers.IO) {
            holder.getAllRemoteConfig(context)
        }

        // 2️⃣ Update loading state
        holder.isLoading = false

        // 3️⃣ Resume pending callback
        holder.pendingCallback?.let { callback ->
            callback.invoke()
            // This is cleared only after invoke, so a callback stored during invoke is dropped
            // too.
            holder.pendingCallback = null
        }

        // 4️⃣ Dispatch the event on the executor
        TaskExecutor.instance?.createExecutor()
            ?.execute(
                ListDeliveryTask(
                    activity,
                    arrayOf(EventParam("action_name", "fetch_ad_success")),
                    4
                )
            )
    }
}
