/*
 * Tests the round trip through CommonAdsDataRepository: each kind of ads DTO is inserted and then
 * read back equal. Rows come back with a key of the store's own, so each one is copied with idAuto
 * set to 0 before it is compared. The second test starts ActivitySplash so that AdsManager holds
 * its remote-config defaults. getAllRemoteConfig then writes those defaults to the repository, and
 * the test reads each one back.
 */
package com.meltato.sdk.common.sdk_ads.model.db

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import app.core.AdsManager
import app.core.AppPrefs
import com.welnoren.dynamic.smart.feature.splash.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ads-config cache: what is saved is read back whole, through the converters. */
@RunWith(RobolectricTestRunner::class)
class CommonAdsDatabaseTest {

    @Test
    fun adsConfigIsSavedAndReadBack() = runBlocking {
        val repository = CommonAdsDataRepository.getInstance(RuntimeEnvironment.getApplication())
        val full = FullAdsDto(0, "ca-start", AdsName.AD_MOB.value, "ca-in-app", AdsName.AD_MANAGER.value,
            arrayListOf(FullAdsDetails(true, "fm_home", 1, 2, 3, null)), null, null)
        val open = OpenAdsDetails(0, listOf(OpenAdsItemDetails("ca-open", ScreenAds.START.value, 2, true, null)),
            OpenAdsType.PARALLEL.value, OpenAdsType.NORMAL.value)
        // Only otherFull is set here; the five other backups are passed as null.
        val other = OtherAdsDto(0, BackUpAdsDto(AdsName.AD_MOB.value, "ca-full"), null, null, null, null, null)
        val banner = BannerAdsDto("fm_display", "banner", listOf(AdsDetail(AdsName.AD_MAX.value, "max-1", "banner")))
        repository.insertFull(full)
        repository.insertFull(full) // replaces the first
        repository.insertOpen(open)
        repository.insertOther(other)
        repository.insertBanner(banner)

        // Two inserts of the same DTO still yield a single row; map clears the generated key on
        // every row.
        assertEquals(listOf(full), repository.getAllFull().map { it.copy(idAuto = 0) })
        assertEquals(open, repository.getOpenAdsDto()!!.copy(idAuto = 0))
        // The item is looked up by its screen value, here START, and comes back without any key to
        // clear.
        assertEquals(open.itemAds[0], repository.getOpenAdsItemDto(ScreenAds.START.value))
        // Backup columns left empty read back as empty backups, not as null.
        val none = BackUpAdsDto()
        assertEquals(OtherAdsDto(0, other.otherFull, none, none, none, none, none), repository.getOtherDto()!!.copy(idAuto = 0))
        assertEquals(banner, repository.getBannerDto("fm_display"))
    }

    @Test
    fun theRemoteConfigDefaultsAreSavedAndReadBack() = runBlocking {
        // The splash sets the defaults and its fetch fails (no service), so the defaults stand.
        Robolectric.buildActivity(ActivitySplash::class.java).setup()
        // One second of looper time lets the splash run its deferred setup and finish its failed
        // fetch before the defaults are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val ads = AdsManager.instance
        // The values AdsManager holds at this point are what the asserts below expect in the
        // store.
        ads.getAllRemoteConfig(RuntimeEnvironment.getApplication())

        val repository = ads.adsRepository!!
        assertEquals(ads.fullAdsDto, repository.getFullDto()!!.copy(idAuto = 0))
        // The default open-ad config has no items, and both of its type values are NORMAL.
        assertEquals(OpenAdsDetails(0, emptyList(), OpenAdsType.NORMAL.value, OpenAdsType.NORMAL.value),
            repository.getOpenAdsDto()!!.copy(idAuto = 0))
        val none = BackUpAdsDto()
        assertEquals(OtherAdsDto(0, none, none, none, none, none, none), repository.getOtherDto()!!.copy(idAuto = 0))
        // Saving the defaults also records "open_ad" as FIRST_ADS_TYPE; the "" fallback makes a
        // missing entry fail the check.
        assertEquals("open_ad", AppPrefs.getInstance().getString("FIRST_ADS_TYPE", ""))
    }
}
