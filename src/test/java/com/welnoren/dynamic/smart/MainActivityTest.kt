/*
 * Tests MainActivity and its Home fragment as the host starts them. start builds a fresh activity
 * and drains the looper, and top picks the fragment most recently added. Without the island
 * service running and listener access, Home covers itself with PermissionFragment; grantAll
 * supplies both so that Home stays on top. Other tests drive the rows, the enable switch against a
 * live island service, the resume open ad through AdsManager, and the back key for unpaid and
 * purchased states.
 */
package com.welnoren.dynamic.smart

import android.accessibilityservice.AccessibilityService
import android.app.ActivityManager
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.AdsManager
import app.core.AppPrefs
import app.core.DisplaySettingsFragment
import app.core.EnableFragment
import app.core.ExitAppDialog
import app.core.HomeFragment
import app.core.IslandSettings
import app.core.PermissionFragment
import app.core.SettingFragment
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.welnoren.dynamic.smart.service.MyIslandService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen: Home with its switch, rows, permission check, ad slot and back key. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fragments committed during setup are added only after the looper drains.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private val MainActivity.home get() = mainFragment
    /**
     * The fragment list keeps the order of adding, so the last entry is the one shown on top.
     */
    private val MainActivity.top get() = supportFragmentManager.fragments.last()

    /** The island service runs and the listener has access: Home opens no permission screen. */
    private fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MyIslandService::class.java) }
        // The running-services list is replaced with the island service alone.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", app.packageName + "/listener")
    }

    private fun pressBack(activity: MainActivity) {
        // A full press is sent, down and then up, and the looper then runs any fragment pops the
        // press causes.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun permissionScreenOpensWhileTheServiceIsOffAndTheAdSlotHidesOnNoFill() {
        val activity = start()
        assertTrue(activity.top is PermissionFragment)
        // The host gives no ad fill, so the banner slot ends up hidden.
        assertEquals(View.GONE, activity.home.binding.adsBanner.visibility)

        grantAll()
        // A second activity started after grantAll skips the permission screen.
        assertTrue(start().top is HomeFragment)
    }

    @Test
    fun theResumeOpenAdAsksAppOpenManagerAndGoesOnWithoutFill() {
        val app = RuntimeEnvironment.getApplication()
        val ads = AdsManager.instance
        ads.adsRepository = CommonAdsDataRepository.getInstance(app)
        runBlocking {
            // A stored open-ad config for the IN_APP screen gives the resume path an id to ask
            // for.
            ads.adsRepository!!.insertOpen(OpenAdsDetails(0, listOf(OpenAdsItemDetails("ca-resume", ScreenAds.IN_APP.value, 1, true, null)),
                OpenAdsType.NORMAL.value, OpenAdsType.NORMAL.value))
        }
        // Starts ProcessLifecycleOwner, whose foreground events drive the resume open ad.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ads.initAds(controller.get(), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(controller.get().mHasShowFirstAds) // the first pass only marks the start
        controller.pause().stop()
        // ProcessLifecycleOwner delays its stop event, so a full second lets the app count as
        // backgrounded before it is restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        // The request leaves the main thread, so the loop alternates 200 ms of looper time with 50
        // ms of real sleep, up to 50 times, and stops once the id is set.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (ads.appOpenManager!!.mAdsId == "ca-resume") break
            Thread.sleep(50)
        }
        assertEquals("ca-resume", ads.appOpenManager!!.mAdsId)
        // With no fill, the activity must not be left in its ad-loading state.
        assertFalse(controller.get().mIsLoadingAds)
        controller.pause().stop().destroy() // the process lifecycle is shared by the next tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun eachRowOpensItsScreen() {
        val activity = start()
        val home = activity.home.binding
        // Each row is paired with the screen it must open; each click stacks a new screen, and
        // that screen is read through top.
        val rows = listOf(
            home.controlDisplay to DisplaySettingsFragment::class.java,
            home.controlSetting to SettingFragment::class.java,
            home.enableMash to EnableFragment::class.java
        )
        for ((row, screen) in rows) {
            row.performClick()
            idle()
            assertTrue(screen.isInstance(activity.top))
        }
    }

    @Test
    fun theSwitchStoresTheIslandStateAndOffHidesTheIsland() {
        val island = Robolectric.buildService(MyIslandService::class.java).create()
        // buildService only runs onCreate; onServiceConnected is protected, so it is called by
        // reflection to make the service show its overlay.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(island.get())
        val overlay = island.get().binding!!.root
        val switch = start().home.binding.enableSwitch
        val prefs = IslandSettings.getInstance(null).preferences
        // With nothing stored, the switch starts checked.
        assertTrue(switch.isChecked)

        switch.isChecked = false
        // The read defaults to the opposite value, so the result proves that a write happened.
        assertFalse(prefs.getBoolean("KEY_ENABLE_ISLAND", true))
        assertEquals(View.GONE, overlay.visibility)
        switch.isChecked = true
        assertTrue(prefs.getBoolean("KEY_ENABLE_ISLAND", false))
        assertEquals(View.VISIBLE, overlay.visibility)
        island.destroy()
    }

    @Test
    fun backLeavesThePermissionScreenThenFinishesWhenUnpaid() {
        val activity = start()
        pressBack(activity)
        assertTrue(activity.top is HomeFragment)
        assertFalse(activity.isFinishing)
        pressBack(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAsksBeforeLeavingWithAPurchase() {
        // With a purchase and every permission granted, back must show ExitAppDialog instead of
        // finishing.
        AppPrefs.getInstance().putBoolean("KEY_APP_PURCHASE", true)
        grantAll()
        val home = start()
        pressBack(home)
        assertFalse(home.isFinishing)
        assertTrue(home.top is ExitAppDialog)
    }
}
