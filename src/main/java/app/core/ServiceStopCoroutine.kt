/*
 * Runs ServiceStartCoroutine on the IO dispatcher, then clears isBusy and runs any pending action.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceStopCoroutine(
    val service: AdsManager,
    val context: Context
) { suspend fun start() {
        withContext(Dispatchers.IO) {
            ServiceStartCoroutine(service, context).start()
        }

        service.isBusy = false

        // The action is cleared after running, so it fires only once.
        service.pendingAction?.let {
            it.invoke()
            service.pendingAction = null
        }
    }
}
