/*
 * Fills the floating island view from one status-bar notification, preferring its title over its
 * body text. An icon is loaded first. NotificationIconLoader2 then works on islandState, and that
 * state is turned into a bitmap for the icon views. Slow steps run on Dispatchers.Default, while
 * view changes run in the caller's context. The service's pending intent and keys are stored only
 * after every view is set.
 */
package app.core

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.NotificationCompat
import com.welnoren.dynamic.smart.service.MyIslandService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IslandNotificationUpdater(
    private val notification: StatusBarNotification,
    private val service: MyIslandService,
    private val showText: Boolean,
    private val islandState: AdSource<Any?>
) {

    suspend fun update() {
        val iconDrawable = withContext(Dispatchers.Default) {
            IconLoader(
                context = service,
                sbn = notification
            ).load()
        }

        val extras = notification.notification?.extras
        val extraTitle =
            extras?.get(NotificationCompat.EXTRA_TITLE)?.toString()?.trim()
        val extraText =
            extras?.get(NotificationCompat.EXTRA_TEXT)?.toString()?.trim()
        var finalText = extraTitle

        // Fall back to the notification text when there is no usable title.
        if (finalText.isNullOrBlank()) {
            finalText = extraText
        }

        val info = AdSource<String?>().apply {
            value = finalText
            // Nothing to show on the island without any text.
            if (finalText.isNullOrBlank()) {
                // Because apply is inline, this return exits update() itself, so blank title and
                // text leave every view, the pending intent and the keys unchanged.
                return
            }
        }

        withContext(Dispatchers.Default) {
            NotificationIconLoader2(service, notification, info, islandState, null).invoke(this, null)
        }

        val binding = service.binding
        binding?.notificationTitle?.text = info.value
        binding?.notificationValue?.text = finalText
        binding?.expandTitle?.text = finalText
        binding?.expandDescription?.text = extraText

        // islandState is read only after NotificationIconLoader2, which receives it, has finished;
        // its value is cast to Drawable and converted with the size argument 50.
        val bitmap = withContext(Dispatchers.Default) {
            BitmapUtils.drawableToBitmap(service, islandState.value as Drawable?, 50)
        }

        // With a loaded icon the expanded view shows it; without one, both icon views get the
        // state bitmap, and the small icon receives that bitmap again below either way.
        if (iconDrawable != null) {
            service.binding?.expandIcon?.setImageDrawable(iconDrawable)
        } else {
            service.binding?.expandIcon?.setImageBitmap(bitmap)
            service.binding?.notificationIcon?.setImageBitmap(bitmap)
        }
        if (showText) {
            service.binding?.notificationTitle?.visibility = View.VISIBLE
        } else {
            service.binding?.notificationTitle?.hide()
        }
        service.binding?.notificationValue?.show()
        service.updateLayoutPosition()

        service.binding?.island?.let { island ->
            val layoutParams = island.layoutParams as RelativeLayout.LayoutParams
            // Top margin is half of topOffset by integer division, so a topOffset of 81 gives 40.
            layoutParams.setMargins(0, service.topOffset / 2, 0, 0)
            island.layoutParams = layoutParams
        }

        service.binding?.island?.requestLayout()
        service.binding?.notificationIcon?.setImageBitmap(bitmap)

        if (iconDrawable == null) {
            service.binding?.iconEnd?.hide()
        } else {
            service.binding?.iconEnd?.show()
            service.binding?.iconEnd?.setImageDrawable(iconDrawable)
        }

        // Only the notification container stays visible, so the call and message layouts never
        // show alongside it.
        service.binding?.notificationContainer?.show()
        service.binding?.callContainer?.hide()
        service.binding?.messageContainer?.hide()

        // Nothing is sent when build() returns null.
        withContext(Dispatchers.Default) {
            NotificationDataBroadcast(service.applicationContext, extras, notification, iconDrawable, finalText)
                .build()?.let { service.sendBroadcast(it) }
        }

        if (showText) {
            service.expandFullWidthAlt()
        }

        // These are written last so the tap target and keys match what is now displayed.
        service.pendingIntent = notification.notification.contentIntent
        service.currentKey = notification.key
        service.lastNotificationKey = notification.key
    }
}
