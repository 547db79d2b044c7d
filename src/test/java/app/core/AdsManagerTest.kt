/*
 * Drives the AdsManager singleton under Robolectric with no ad able to fill, and checks that every
 * entry point still hands control back: the splash result, show completion, the first and second
 * pending actions, the back-press branch, and native and banner slots that collapse to GONE. setUp
 * re-initialises the shared instance and clears its full-ad config, load time and pending actions
 * before each test, because the singleton keeps its state between tests. Some paths finish on the
 * main looper or after an IO read, so tests pump the looper with idle and poll with waitFor.
 * tearDown resets the purchase flag that one test sets.
 */
package app.core

import android.app.Activity
import android.widget.FrameLayout
import android.view.LayoutInflater
import android.view.View
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.dynamic.island.notify.android.R
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import kotlinx.coroutines.runBlocking

/** AdsManager's entry points when no network fills an ad, and with a purchase. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private lateinit var activity: Activity
    /**
     * The same instance serves every test, so any field a test changes stays changed unless setUp
     * or tearDown resets it.
     */
    private val ads = AdsManager.getInstance()
    /**
     * Records callback labels in the order they fire; assertions compare the whole list, so both
     * order and count matter.
     */
    private val ran = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ads.initAds(activity, false)
        // With no full-ad config there is no screen entry to match, so the interstitial and
        // back-press paths take their no-ad branch.
        ads.fullAdsDto = null
        ads.lastLoadTime = 0L
        // When showInterAd shows nothing it runs firstAction and then secondAction, which is where
        // the "first" and "second" entries come from.
        ads.firstAction = CommonAdsAction { ran += "first" }
        ads.secondAction = CommonAdsAction { ran += "second" }
    }

    @After
    fun tearDown() {
        // AppPrefs outlives a single test, so the purchase flag set by purchasedTurnsTheAdPathsOff
        // is cleared here.
        AppPrefs.getInstance().putBoolean("KEY_APP_PURCHASE", false)
    }

    /**
     * Runs every task queued on the main looper; Robolectric's paused looper otherwise leaves
     * posted callbacks pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withNoAdEachEntryPointLetsItsScreenGoOn() {
        val results = mutableListOf<Boolean>()
        // With no loaded splash ad, showSplashAd returns false and reports true to its result
        // callback, letting the caller go on; the shown callback never fires.
        assertFalse(ads.showSplashAd(true, { ran += "shown" }, { results += it }))
        assertEquals(listOf(true), results)

        // With a null ad, show runs only the completion lambda, and does so before returning.
        ads.show(activity, null) { ran += "done" }
        assertEquals(listOf("done"), ran)

        ads.showInterAd(activity, "fm_home")
        assertEquals(listOf("done", "first", "second"), ran)

        // With no exit ad configured, backpressShow runs only the right-hand callback.
        ads.backpressShow(activity, ScreenAds.BACK_APP, { ran += "left" }, { ran += "right" })
        assertEquals(listOf("done", "first", "second", "right"), ran)
    }

    /**
     * Polls up to 50 times, 100 ms apart, about five seconds in all, and pumps the main looper
     * between checks so results posted back from the IO dispatcher get delivered. On timeout it
     * returns quietly, and the next assertion fails.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            Thread.sleep(100)
            idle()
        }
    }

    @Test
    fun aNativeAdWithoutFillOrConfigHidesItsSlot() {
        // Each native loader: AdMob, Ad Manager, Meta Audience Network and the AdMob native banner.
        val configs = listOf(
            BannerAdsDto("fm_admob", null, listOf(AdsDetail(AdsName.AD_MOB.value, "ca-native", "native"))),
            BannerAdsDto("fm_manager", null, listOf(AdsDetail(AdsName.AD_MANAGER.value, "/1/native", "native"))),
            BannerAdsDto("fm_fan", null, listOf(AdsDetail(AdsName.AD_FAN.value, "fan-native", "native"))),
            BannerAdsDto("fm_nbanner", ActionAdsName.NATIVE_BANNER.value, listOf(AdsDetail(AdsName.AD_MOB.value, "ca-nb", "native"))))
        // runBlocking waits for the insert, so every showNativeAd below finds its stored config.
        runBlocking { CommonAdsDataRepository.getInstance(activity).insertAllBanner(configs) }
        // fm_none has no stored config, so it covers the no-config branch beside the four no-fill
        // ones.
        val keys = configs.map { it.screenName } + "fm_none"
        for (key in keys) {
            val container = FrameLayout(activity)
            // The failure callback records the key; the loaded callback must never fire, which the
            // final list check proves.
            ads.showNativeAd(activity, container, key, key, { ran += key }, { ran += "loaded" })
            waitFor { key in ran }
            assertEquals(View.GONE, container.visibility)
        }
        // Each key appears once and in order, so every slot failed exactly once and nothing
        // loaded.
        assertEquals(keys, ran)
    }

    @Test
    fun aBannerWithoutFillOrConfigHidesItsSlot() {
        runBlocking {
            CommonAdsDataRepository.getInstance(activity).insertBanner(
                BannerAdsDto("fm_banner", null, listOf(AdsDetail(AdsName.AD_MOB.value, "ca-banner", AdsType.BANNER_AD.value))))
        }
        for (key in listOf("fm_banner", "fm_none")) {
            val container = FrameLayout(activity)
            // The ads-container layout is inflated into the frame before loadBanner runs, so the
            // banner finds its views.
            LayoutInflater.from(activity).inflate(R.layout.layout_ads_container, container)
            // The AdMob banner fails, then its backup (another AdMob banner) fails too.
            ads.loadBanner(activity, container, key, key, { ran += key }, { ran += "loaded" })
            waitFor { key in ran }
            assertEquals(View.GONE, container.visibility)
        }
        assertEquals(listOf("fm_banner", "fm_none"), ran)
    }

    @Test
    fun anEnabledExitAdThatIsNotReadyGoesOnWithoutIt() {
        // One enabled BACK_APP entry, but no interstitial has been loaded, so there is nothing
        // ready to show.
        ads.fullAdsDto = FullAdsDto(0, "", "", "", "", arrayListOf(FullAdsDetails(true, ScreenAds.BACK_APP.value, 1, 0, 1, null)), null, null)
        ads.backpressShow(activity, ScreenAds.BACK_APP, { ran += "left" }, { ran += "right" })
        assertEquals(listOf("right"), ran)
        // No after-ad action is left pending, so nothing runs later on an ad close.
        assertEquals(null, ads.afterFullAdsAction)
    }

    @Test
    fun aFailedFirstOpenAdLoadRunsThePendingActions() {
        // initAds in setUp created the app open manager, so the non-null assertion holds.
        ads.appOpenManager!!.loadFirstAds("ca-app-pub-0000000000000000/0000000009", false, "start_app")
        // The config is read on the IO dispatcher, then the load fails on the main looper.
        waitFor { ran.isNotEmpty() }
        // A failed first load runs both pending actions, first and then second.
        assertEquals(listOf("first", "second"), ran)
    }

    @Test
    fun purchasedTurnsTheAdPathsOff() {
        // Set before any call, so every path below sees a paid user.
        AppPrefs.getInstance().putBoolean("KEY_APP_PURCHASE", true)
        val results = mutableListOf<Boolean>()
        assertFalse(ads.showSplashAd(true, { ran += "shown" }, { results += it }))
        // When paid, showSplashAd reports false to its callback, unlike the true of the no-fill
        // case.
        assertEquals(listOf(false), results)

        ads.show(activity, { ran += "shown" }) { ran += "done" }
        ads.fullAdsDto = FullAdsDto(0, "", "", "", "", arrayListOf(FullAdsDetails(true, "fm_home", 0, 0, 1, null)), null, null)
        ads.showInterAd(activity, "fm_home")
        assertEquals(listOf("done", "first", "second"), ran)
        // The purchase check comes before the screen's show count.
        assertEquals(0, ads.fullAdsDto!!.fullAdsDetails[0].displayTimeCount)
        assertTrue(ads.afterFullAdsAction == null || ran.none { it == "shown" })
    }
}
