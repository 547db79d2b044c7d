/*
 * While MyIslandService reports busy, waits on a DelayedTask on the default dispatcher, at most
 * twice. Then tells the notification controller to set the island state to false.
 */
package app.core

import com.welnoren.dynamic.smart.service.MyIslandService
import com.welnoren.dynamic.smart.service.NotificationServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IslandRefreshTask(
    private val service: MyIslandService
) {

    suspend fun run() {

        if (service.isBusy) {
            withContext(Dispatchers.Default) {
                DelayedTask(null).invoke(this, null)
            }
        }

        // Checked again: the first step may have changed the busy state
        if (service.isBusy) {
            withContext(Dispatchers.Default) {
                DelayedTask(null).invoke(this, null)
            }
        }

        // This runs even if the service is still busy after the second wait, and does nothing when
        // instance is null.
        NotificationServiceController.instance?.updateIslandState(false)
    }

}
