package com.meltato.sdk.common.sdk_ads.model.db

import android.app.Application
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The ads-config cache: what is saved is read back whole, through the converters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApp is not in the build yet
class CommonAdsDatabaseTest {

    // Room refuses queries on the main thread, as the app does them on Dispatchers.IO.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun adsConfigIsSavedAndReadBack() {
        val dao = CommonAdsDatabase.getInstance(RuntimeEnvironment.getApplication()).commonAdsDao()
        val full = FullAdsDto(0, "ca-start", AdsName.AD_MOB.value, "ca-in-app", AdsName.AD_MANAGER.value,
            arrayListOf(FullAdsDetails(true, "fm_home", 1, 2, 3, null)), null, null)
        val open = OpenAdsDetails(0, listOf(OpenAdsItemDetails("ca-open", ScreenAds.START.value, 2, true, null)),
            OpenAdsType.PARALLEL.value, OpenAdsType.NORMAL.value)
        val other = OtherAdsDto(0, BackUpAdsDto(AdsName.AD_MOB.value, "ca-full"), null, null, null, null, null)
        val banner = BannerAdsDto("fm_display", "banner", listOf(AdsDetail(AdsName.AD_MAX.value, "max-1", "banner")))
        io {
            dao.insertFull(full)
            dao.deleteAllFull()
            dao.insertFull(full)
            dao.insertOpen(open)
            dao.insertOther(other)
            dao.insertBanner(banner)
        }

        assertEquals(listOf(full), io { dao.getAllFull() }.map { it.copy(idAuto = 0) })
        assertEquals(open, io { dao.getOpenDto() }.copy(idAuto = 0))
        assertEquals(listOf(open.itemAds[0]), io { dao.getOpenDto() }.adsBid)
        // Backup columns left empty read back as empty backups, not as null.
        val none = BackUpAdsDto()
        assertEquals(OtherAdsDto(0, other.otherFull, none, none, none, none, none), io { dao.getOtherDto() }.copy(idAuto = 0))
        assertEquals(banner, io { dao.getBannerDto("fm_display") })
    }
}
