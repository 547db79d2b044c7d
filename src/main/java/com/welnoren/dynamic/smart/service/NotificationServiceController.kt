/*
 * Receives system notification events and passes them to the island service returned by
 * MyIslandService.getInstance(), skipping each step when that is null. The companion instance is
 * set in onCreate and cleared in onDestroy, which also cancels the coroutine scope. A listener
 * connection triggers show() on the main thread, while removals either collapse a call view or
 * dismiss and refresh.
 */
package com.welnoren.dynamic.smart.service

import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.welnoren.dynamic.smart.model.IslandTypeDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationServiceController : NotificationListenerService() {

    companion object {
        var instance: NotificationServiceController? = null
    }

    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(supervisorJob + Dispatchers.Default)

    private var context: WeakReference<Context> = WeakReference(null)

    // Function to update the state of your island related to notifications
    fun updateIslandState(isConnected: Boolean) {
        // Launches on the main thread so show() runs there; nothing happens if no island service
        // instance exists.
        coroutineScope.launch(Dispatchers.Main) {
            MyIslandService.getInstance()?.show()
        }

    }



    override fun onCreate() {
        super.onCreate()
        context = WeakReference(applicationContext)
        instance = this
    }

    override fun onDestroy() {
        supervisorJob.cancel()
        coroutineScope.cancel()
        instance = null
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        updateIslandState(true)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        MyIslandService.getInstance()?.handleNotificationPosted(sbn, true)
        MyIslandService.getInstance()?.currentKey = null
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification, rankingMap: RankingMap) {
        super.onNotificationRemoved(sbn, rankingMap)
        MyIslandService.getInstance()?.run {
            val key = sbn.key
            // A removal counts as a call only when the island shows a call and its currentKey
            // equals the removed key; for example, removing a different notification during a call
            // takes the else path and refreshes.
            val wasCall = (currentType == IslandTypeDto.TYPE_CALL && currentKey == key)

            if (wasCall) {
                currentKey = null
                collapse()
            } else {
                currentKey = null
                if (isBusy) dismissCurrent()
                scope.launch(Dispatchers.Main) { refresh() }
            }
        }
    }

}
