/*
 * Loads the active status bar notifications on the default dispatcher and replays one of them to
 * MyIslandService. When none is picked, it clears the service's last notification key and, unless
 * the island setting is stored as off, switches the service to the battery type. Neither branch
 * does anything when MyIslandService.instance is null.
 */
package app.core

import android.content.Intent
import android.service.notification.StatusBarNotification
import com.welnoren.dynamic.smart.model.IslandTypeDto
import com.welnoren.dynamic.smart.service.MyIslandService
import com.welnoren.dynamic.smart.service.NotificationServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IslandRestoreTask(
    private val islandEnabled: Boolean,
    private val controller: NotificationServiceController
) {

    suspend fun run() {

        // 1️⃣ Load notifications on the default dispatcher
        val notifications = withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            ActiveNotificationsLoader(controller, null).invoke(this, null) as List<StatusBarNotification>
        }

        // A null result here takes the battery branch below.
        val lastNoti = CollectionUtils.elementOrNull(notifications)

        if (lastNoti != null) {
            MyIslandService.instance?.handleNotificationPosted(lastNoti, islandEnabled)
        } else {
            // 2️⃣ No notification left: fall back to the battery island
            MyIslandService.instance?.let { svc ->
                svc.lastNotificationKey = null

                val prefs = IslandSettings
                    .getSettings(null)
                    .getPreferences()

                // Missing preferences or a missing key both count as enabled, so the fallback runs
                // unless the setting is stored as false.
                val isEnabled = prefs?.getBoolean(
                    "KEY_ENABLE_ISLAND",
                    true
                ) ?: true

                if (isEnabled) {
                    val intent = Intent("com.welnoren.dynamic.smart.BATTERY_CURRENT")
                    // Busy is cleared and the type set to battery before handleIntent is called
                    // without forcing.
                    svc.isBusy = false
                    svc.currentType = IslandTypeDto.TYPE_BATTERY
                    svc.handleIntent(intent, isForce = false)
                }
            }
        }
    }
}
