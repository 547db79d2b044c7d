/*
 * Turns one posted status-bar notification into an explicit broadcast Intent that carries the
 * notification's metadata, texts, progress state, encoded icon, picture and actions as extras.
 * Every text field falls back to an empty string when extras is null or the key is absent. Version
 * checks decide which fields are included. Any exception during assembly makes build return null
 * instead of an Intent.
 */
package app.core

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification

class NotificationDataBroadcast(
    val context: Context?,
    val extras: Bundle?,
    val statusBarNotification: StatusBarNotification,
    val icon: Drawable?,
    val title: String?
) { fun build(): Intent? {
        try {
            // The package name is appended directly to the action with no separator. setPackage
            // limits delivery to this app's own package, but only when context is not null.
            val intent = Intent("from_notification_service${context?.packageName}")
            context?.packageName?.let { intent.setPackage(it) }
            // EXTRA_IS_GROUP_CONVERSATION exists only from Android P. Older devices, missing
            // extras or an absent key all send false.
            val isGroupConversation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (extras != null && extras.containsKey(Notification.EXTRA_IS_GROUP_CONVERSATION))
                    extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, false)
                else false
            } else false
            intent.putExtra("isGroupConversation", isGroupConversation)

            // isAppGroup needs Android R and uid needs Android Q. On older devices these extras
            // are left out entirely, not defaulted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                intent.putExtra("isAppGroup", statusBarNotification.isAppGroup)

            intent.putExtra("isGroup", statusBarNotification.isGroup)
            intent.putExtra("isOngoing", statusBarNotification.isOngoing)
            intent.putExtra("tag", statusBarNotification.tag)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                intent.putExtra("uId", statusBarNotification.uid)

            // A notification with no category sends "" instead of null.
            val category: String? = statusBarNotification.notification.category?:""
            // Each text field checks both that the key exists and that its value is non-null
            // before reading. An explicitly null value therefore also becomes "".
            val bigText = if(extras != null && extras.containsKey(Notification.EXTRA_BIG_TEXT) && extras.getCharSequence(Notification.EXTRA_BIG_TEXT) !=null)
                                    extras.getCharSequence(Notification.EXTRA_BIG_TEXT,"")  else ""
            val ticker = statusBarNotification.notification.tickerText?.toString() ?: ""
            val appName = if(extras != null && extras.containsKey(Notification.EXTRA_SUMMARY_TEXT) && extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT) != null)
                extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT,"") else ""
            val titleBig = if(extras != null && extras.containsKey(Notification.EXTRA_TITLE_BIG) && extras.getCharSequence(Notification.EXTRA_TITLE_BIG) != null)
                extras.getCharSequence(Notification.EXTRA_TITLE_BIG,"") else ""
            // substName and infoText are read with getString, not getCharSequence.
            val substName = if(extras != null && extras.containsKey("android.substName") && extras.getString("android.substName") != null )
                                    extras.getString("android.substName","") else ""
            val subText = if(extras != null && extras.containsKey(Notification.EXTRA_SUB_TEXT) && extras.getCharSequence(Notification.EXTRA_SUB_TEXT) != null)
                                    extras.getCharSequence(Notification.EXTRA_SUB_TEXT,"") else ""
            val text = if (extras != null && extras.containsKey(Notification.EXTRA_TEXT) && extras.getCharSequence(Notification.EXTRA_TEXT)!= null)
                extras.getCharSequence(Notification.EXTRA_TEXT, "") else ""
            val infoText = if(extras != null && extras.containsKey(Notification.EXTRA_INFO_TEXT) && extras.getString(Notification.EXTRA_INFO_TEXT) != null )
                extras.getString(Notification.EXTRA_INFO_TEXT,"") else ""
            val progress = if (extras != null && extras.containsKey(Notification.EXTRA_PROGRESS))
                                    extras.getInt(Notification.EXTRA_PROGRESS, 0) else 0
            val progressMax = if (extras != null && extras.containsKey(Notification.EXTRA_PROGRESS_MAX))
                extras.getInt(Notification.EXTRA_PROGRESS_MAX, 0 ) else 0
            // progressIndeterminate is sent as an Int (1 or 0), while showChronometer stays a
            // Boolean.
            val progressIndeterminate = if (extras != null && extras.containsKey(Notification.EXTRA_PROGRESS_INDETERMINATE))
                (if (extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false)) 1 else 0) else 0
            val showChronometer = if (extras != null && extras.containsKey(Notification.EXTRA_SHOW_CHRONOMETER))
                extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER, false) else false

            // The icon is converted by BitmapUtils with the argument 50 and sent only in encoded
            // form under "largeIcon".
            val largeIcon = BitmapUtils.drawableToBitmap(context, icon, 50)
            // Receivers must read the extra names as mapped here. EXTRA_BIG_TEXT goes to
            // "template", EXTRA_SUMMARY_TEXT to "appName", EXTRA_SUB_TEXT to both "bigText" and
            // "subText", the constructor title to both "title" and "titleBig", and EXTRA_TITLE_BIG
            // to "summaryText".
            intent.putExtra("category", category)
            // The big text is sent as a plain String; any styling is dropped.
            intent.putExtra("template", bigText.toString())
            intent.putExtra("group_key", statusBarNotification.groupKey)
            intent.putExtra("key", statusBarNotification.key)
            // The id is sent as a String, so receivers cannot read it with getIntExtra.
            intent.putExtra("id", statusBarNotification.id.toString())
            intent.putExtra("package", statusBarNotification.packageName)
            intent.putExtra("ticker", ticker)
            intent.putExtra("appName", appName)
            intent.putExtra("title", title)
            // postTime comes from the notification's `when` field, not from
            // StatusBarNotification.postTime.
            intent.putExtra("postTime", statusBarNotification.notification.`when`)
            intent.putExtra("text", text)
            intent.putExtra("bigText", subText)
            intent.putExtra("isClearable", statusBarNotification.isClearable)
            intent.putExtra("color", statusBarNotification.notification.color)
            intent.putExtra("largeIcon", BitmapUtils.encodeBitmap(largeIcon))
            intent.putExtra("substName", substName)
            intent.putExtra("subText", subText.toString())
            intent.putExtra("titleBig", title)
            intent.putExtra("summaryText", titleBig)
            intent.putExtra("info_text", infoText)
            intent.putExtra("progressMax", progressMax)
            intent.putExtra("progress", progress)
            intent.putExtra("progressIndeterminate", progressIndeterminate)
            intent.putExtra("showChronometer", showChronometer)

            // The picture is added only when EXTRA_PICTURE is present and reads back as a non-null
            // Bitmap.
            if (statusBarNotification.notification.extras.get(Notification.EXTRA_PICTURE) != null){

                val picture = statusBarNotification.notification.extras.getParcelable<Bitmap?>(Notification.EXTRA_PICTURE)

                if (picture != null){
                    intent.putExtra("picture",  BitmapUtils.encodeBitmap(picture))
                }
            }

            // A notification without a contentIntent sends a null "pendingIntent".
            val pendingIntent: PendingIntent? = statusBarNotification.notification.contentIntent
            intent.putExtra("pendingIntent", pendingIntent)

            // Actions are encoded only when the array is non-null and non-empty, so "actions" is
            // missing for notifications without buttons.
            if (statusBarNotification.notification.actions != null && statusBarNotification.notification.actions.isNotEmpty()){
                intent.putExtra("actions", BitmapUtils.encodeActions(statusBarNotification.notification.actions))
            }
            return intent
        } catch (e: Exception) {
            return null
        }
    }
}
