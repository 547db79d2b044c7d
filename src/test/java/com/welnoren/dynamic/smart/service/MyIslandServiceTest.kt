package com.welnoren.dynamic.smart.service

import android.accessibilityservice.AccessibilityService
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import androidx.appcompat.app.AppCompatActivity
import app.core.DisplaySettingsFragment
import app.core.IslandSettings
import com.dynamic.island.notify.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The island service, created and connected, fed by the notification listener and broadcasts. */
@RunWith(RobolectricTestRunner::class)
class MyIslandServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var island: ServiceController<MyIslandService>
    private lateinit var listener: ServiceController<NotificationServiceController>
    private val service get() = island.get()
    private val binding get() = service.binding!!

    @Before
    fun connect() {
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 100)
        listener = Robolectric.buildService(NotificationServiceController::class.java).create()
        connectIsland()
    }

    private fun connectIsland() {
        island = Robolectric.buildService(MyIslandService::class.java).create()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(service)
        waitFor { binding.notificationValue.text.endsWith("%") } // the battery island while idle
    }

    @After
    fun destroy() {
        if (MyIslandService.instance != null) island.destroy()
        listener.destroy()
    }

    private fun views() = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager as WindowManagerImpl).views

    /** Runs the main looper until the island's coroutines (which load icons off it) are done. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("condition not reached")
    }

    private fun broadcast(action: String) =
        PendingIntent.getBroadcast(app, action.hashCode(), Intent(action), PendingIntent.FLAG_IMMUTABLE)

    private fun sentBroadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    private fun post(key: Int, build: Notification.Builder.() -> Unit): StatusBarNotification {
        val notification = Notification.Builder(app, "channel")
            .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
            .setContentIntent(broadcast("open"))
            .apply(build).build()
        val sbn = StatusBarNotification("com.example.chat", "com.example.chat", key, null,
            Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0L)
        listener.get().onNotificationPosted(sbn)
        return sbn
    }

    @Test
    fun connectingAddsTheOverlayAndDestroyingRemovesIt() {
        assertEquals(listOf(binding.root), views())
        island.destroy()
        assertTrue(views().isEmpty())
        assertEquals(null, MyIslandService.getInstance())
    }

    @Test
    fun postedNotificationShowsOnTheIslandAndItsRemovalDismissesIt() {
        val sbn = post(1) { setContentTitle("Anna").setContentText("See you at 8") }
        waitFor { service.currentKey == sbn.key }
        assertEquals("Anna", binding.notificationValue.text.toString())
        assertEquals("Anna", binding.expandTitle.text.toString())
        assertEquals("See you at 8", binding.expandDescription.text.toString())
        assertNotNull(binding.notificationIcon.drawable)
        assertEquals(View.VISIBLE, binding.expandContainer.visibility)
        assertTrue(service.isBusy)

        binding.island.performClick()
        assertTrue("open" in sentBroadcasts())

        listener.get().onNotificationRemoved(sbn, RankingMap(arrayOf()))
        assertFalse(service.isBusy)
        assertEquals(View.GONE, binding.expandContainer.visibility)
        waitFor { binding.notificationValue.text.endsWith("%") }
    }

    @Test
    fun messageShowsItsActionsAndEachSendsItsIntent() {
        val sbn = post(2) {
            setContentTitle("Bob").setContentText("Lunch?")
            addAction(Notification.Action.Builder(null as Icon?, "Reply", broadcast("reply")).build())
            addAction(Notification.Action.Builder(null as Icon?, "Mark read", broadcast("read")).build())
        }
        waitFor { service.currentKey == sbn.key }
        assertEquals(View.VISIBLE, binding.messageContainer.visibility)
        assertEquals("Bob", binding.messageTitle.text.toString())
        assertEquals("Lunch?", binding.messageDescription.text.toString())
        assertEquals("Reply", binding.messageActionFirst.text.toString())
        assertEquals("Mark read", binding.messageActionSecond.text.toString())
        assertEquals(View.GONE, binding.messageActionEnd.visibility)
        binding.messageActionSecond.performClick()
        assertEquals(listOf("read"), sentBroadcasts())
    }

    @Test
    fun callShowsAcceptAndDeclineAndItsRemovalCollapses() {
        val sbn = post(3) {
            setCategory(Notification.CATEGORY_CALL).setContentTitle("Carol").setContentText("Incoming call")
            addAction(Notification.Action.Builder(null as Icon?, "Decline", broadcast("decline")).build())
            addAction(Notification.Action.Builder(null as Icon?, "Answer", broadcast("answer")).build())
        }
        waitFor { service.currentKey == sbn.key }
        assertEquals(View.VISIBLE, binding.callContainer.visibility)
        assertEquals("Carol", binding.callTitle.text.toString())
        binding.callAcceptButton.performClick()
        assertEquals(listOf("answer"), sentBroadcasts())
        binding.callCancelButton.performClick()
        assertEquals(listOf("answer", "decline"), sentBroadcasts())

        listener.get().onNotificationRemoved(sbn, RankingMap(arrayOf()))
        assertEquals(View.GONE, binding.callContainer.visibility)
        assertFalse(service.isBusy)
    }

    @Test
    fun aNotificationWithoutAnIntentOrWithStyledTextIsStillPassedOnWhole() {
        val sbn = post(5) {
            setContentIntent(null).setContentTitle("Anna").setSubText("Work").setContentInfo("3 new")
            setStyle(Notification.BigTextStyle().bigText(SpannableString("See you at 8")))
        }
        waitFor { service.currentKey == sbn.key }
        val sent = shadowOf(app).broadcastIntents.last { it.action == "from_notification_service" + app.packageName }
        assertEquals("See you at 8", sent.getStringExtra("template"))
        assertEquals("Work", sent.getStringExtra("subText"))
        assertEquals("3 new", sent.getStringExtra("info_text"))
        assertEquals(null, sent.getParcelableExtra("pendingIntent", PendingIntent::class.java))
    }

    @Test
    fun ringerModeShowsTheRingVolume() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setStreamMaxVolume(10)
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        app.sendBroadcast(Intent(AudioManager.RINGER_MODE_CHANGED_ACTION).putExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ring", binding.expandTitle.text.toString())
        assertEquals("50%", binding.expandDescription.text.toString())
    }

    @Test
    fun theAppsOwnActionsAreTakenFromThisAppAloneAndSystemOnesFromAnySender() {
        fun exportFlag(action: String) = shadowOf(app).registeredReceivers
            .single { it.intentFilter.hasAction(action) }.flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED)
        assertEquals(Context.RECEIVER_NOT_EXPORTED, exportFlag(MyIslandService.ACTION_DEMO))
        assertEquals(Context.RECEIVER_NOT_EXPORTED, exportFlag(MyIslandService.ACTION_BATTERY_CURRENT))
        assertEquals(Context.RECEIVER_EXPORTED, exportFlag(BluetoothDevice.ACTION_ACL_CONNECTED))
    }

    @Test
    fun powerConnectedExpandsTheIslandUntilItsTimeout() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.expandContainer.visibility)
        assertEquals("Charging", binding.expandTitle.text.toString())
        assertTrue(service.isBusy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MyIslandService.EXPAND_TIMEOUT))
        assertEquals(View.GONE, binding.expandContainer.visibility)
        assertFalse(service.isBusy)
    }

    @Test
    fun mediaShowsTitleProgressAndThePauseControlWhilePlaying() {
        val session = MediaSession(app, "player")
        val controller = MediaController(app, session.sessionToken)
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, 120000).build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30000, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(controller)

        val sbn = post(4) {
            setContentTitle("Song").setContentText("Band")
            setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken))
        }
        waitFor { service.currentKey == sbn.key }
        assertEquals(View.VISIBLE, binding.mediaContainer.visibility)
        assertEquals("Song", binding.mediaTitle.text.toString())
        assertEquals(25, binding.mediaSeekBar.progress)
        assertEquals("0:30", binding.mediaTimeStart.text.toString())
        assertEquals("2:00", binding.mediaTimeEnd.text.toString())
        assertEquals(R.drawable.ic_notify_media_pause, shadowOf(binding.mediaCenterButton.drawable).createdFromResId)
    }

    /** Every view shown lies inside the overlay's window, which is as large as the service sets it. */
    private fun assertShownViewsInsideTheWindow(state: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = binding.root
        val params = service.layoutParams!!
        val width = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) app.resources.displayMetrics.widthPixels else params.width
        assertEquals(state, listOf(width, params.height), listOf(root.width, root.height))
        fun check(view: View) {
            if (!view.isShown) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            if (at[0] < 0 || at[1] < 0 || at[0] + view.width > root.width || at[1] + view.height > root.height)
                throw AssertionError("$state: ${app.resources.getResourceEntryName(view.id)} at ${at.toList()}, ${view.width}x${view.height}")
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i))
        }
        check(root)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
    fun eachStateFitsTheWindowAtTheDefaultSettings() {
        val b = binding
        assertShownViewsInsideTheWindow("battery")
        for (text in listOf(b.notificationTitle, b.notificationValue)) { // "Battery" and "100%", whole
            assertTrue(text.isShown)
            assertEquals(0, text.layout.getEllipsisCount(0))
        }
        assertTrue(b.notificationIcon.isShown)

        val states = listOf<Triple<String, Notification.Builder.() -> Unit, List<View>>>(
            Triple("notification", { setContentTitle("Anna").setContentText("See you at 8") },
                listOf(b.expandIcon, b.expandTitle, b.expandDescription, b.expandCloseButton)),
            Triple("call", {
                setCategory(Notification.CATEGORY_CALL).setContentTitle("Carol").setContentText("Incoming call")
                addAction(Notification.Action.Builder(null as Icon?, "Decline", broadcast("decline")).build())
                addAction(Notification.Action.Builder(null as Icon?, "Answer", broadcast("answer")).build())
            }, listOf(b.callTitle, b.callDescription, b.callAcceptButton, b.callCancelButton)),
            Triple("message", {
                setContentTitle("Bob").setContentText("Lunch?")
                addAction(Notification.Action.Builder(null as Icon?, "Reply", broadcast("reply")).build())
                addAction(Notification.Action.Builder(null as Icon?, "Mark read", broadcast("read")).build())
            }, listOf(b.messageTitle, b.messageDescription, b.messageActionFirst, b.messageActionSecond)),
            Triple("media", {
                setContentTitle("Song").setContentText("Band")
                setStyle(Notification.MediaStyle().setMediaSession(MediaSession(app, "player").sessionToken))
            }, listOf(b.mediaTitle, b.mediaSeekBar, b.mediaTimeStart, b.mediaTimeEnd, b.mediaFirstButton,
                b.mediaCenterButton, b.mediaEndButton)))
        states.forEachIndexed { i, (state, build, shown) ->
            val sbn = post(10 + i, build)
            waitFor { service.currentKey == sbn.key }
            shown.forEach { assertTrue("$state: ${app.resources.getResourceEntryName(it.id)}", it.isShown) }
            assertShownViewsInsideTheWindow(state)
        }
    }

    @Test
    fun showWhenHasNotifyHidesTheBatteryIslandUntilANotificationComes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.activity_main)
        val display = DisplaySettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.mainFrameLayoutContainer, display).commitNow()
        display.contentBinding!!.showWhenHasNotifySwitch.performClick()
        island.destroy()
        connectIsland()
        assertEquals(View.GONE, binding.root.visibility)

        val sbn = post(5) { setContentTitle("Anna").setContentText("See you at 8") }
        waitFor { service.currentKey == sbn.key }
        assertEquals(View.VISIBLE, binding.root.visibility)

        listener.get().onNotificationRemoved(sbn, RankingMap(arrayOf()))
        waitFor { binding.notificationValue.text.endsWith("%") }
        assertEquals(View.GONE, binding.root.visibility)

        IslandSettings.getInstance(app).preferences.edit().putBoolean("KEY_ENABLE_ISLAND", false).commit()
        val next = post(6) { setContentTitle("Bob").setContentText("Lunch?") }
        waitFor { service.currentKey == next.key }
        assertEquals(View.GONE, binding.root.visibility) // the island switched off stays hidden
    }
}
