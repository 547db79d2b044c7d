/*
 * Restores ad state from values saved in preferences and the ads repository, without any network
 * call. The full, other, backup and config data are copied into the shared AdsManager, and its
 * pending action is run and cleared on the main dispatcher. The ready flag is then set from the
 * age of the cache. Any exception is logged rather than thrown.
 */
package app.core

import android.app.Activity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto

internal class CacheAdsLoader(
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val adsReadyHolder: BoolFlag
) {
    suspend fun load() {
        try {
            val cacheString = AppPrefs.getInstance().getString("CACHE_ADS_DTO", "") ?: ""
            // Gson yields null for an empty string, and a parse error also becomes null, so either
            // case ends the load with no state changed.
            val dto: CacheDto? = try {
                Gson().fromJson(cacheString, CacheDto::class.java)
            } catch (e: Exception) {
                null
            }
            if (dto == null) {
                return
            }
            val now = System.currentTimeMillis() / 1000
            val fullDto: FullAdsDto? = adsManager.adsRepository?.getFullDto()
            val openAds = adsManager.adsRepository?.getAllOpen()
            val bannerAds = adsManager.adsRepository?.getAllBanner()
            val cacheAdsTime = AppPrefs.getInstance().getPreferences()?.getLong("CACHE_ADS_TIME", -1L) ?: -1L
            val otherAdsDto: OtherAdsDto? = adsManager.adsRepository?.getOtherDto()
            val backupAdsDtoString = AppPrefs.getInstance().getString("BACKUP_FULL_ADS_DTO", "") ?: ""
            adsManager.otherAdsDto = otherAdsDto
            adsManager.fullAdsDto = fullDto
            // The pending action is launched only after fullAdsDto and otherAdsDto are set, and it
            // is cleared after it runs so that it runs once.
            adsManager.scope.launch(Dispatchers.Main) {
                adsManager.pendingAction?.action?.invoke()
                adsManager.pendingAction = null
            }
            adsManager.blockTimeFillAds = activity.getSharedPreferences("KEY_APP", 0)?.getLong("BLOCK_TIME_FILL_ADS", 500L) ?: 500L
            // A missing or malformed config is ignored, and otherConfigData keeps its previous
            // value.
            runCatching {
                val configData = AppPrefs.getInstance().getString("KEY_OTHER_CONFIG_DATA", "") ?: ""
                adsManager.otherConfigData = Gson().fromJson(configData, java.util.HashMap::class.java) as HashMap<String, Any>
            }
            val backupDto: BackUpAdsDto? = try {
                Gson().fromJson(backupAdsDtoString, BackUpAdsDto::class.java)
            } catch (e: Exception) {
                null
            }
            if (backupDto != null && !backupDto.idAds.isNullOrEmpty() && !backupDto.adsName.isNullOrEmpty()) {
                adsManager.backupAdsDto = backupDto
            }
            // A negative time means none was stored, so the current time is saved, but the local
            // cacheAdsTime stays -1.
            if (cacheAdsTime < 0) {
                val editor = AppPrefs.getInstance().getPreferences()?.edit()
                editor?.putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)
                editor?.apply()
                adsReadyHolder.value = false
            }

            // Age is in seconds. With cacheAdsTime 1000, now 1300 and cacheTime 600, the age is
            // 300, so the check passes. When cacheAdsTime is -1, the age becomes now+1.
            if (fullDto != null && !openAds.isNullOrEmpty() && !bannerAds.isNullOrEmpty() &&
                now - cacheAdsTime < dto.cacheTime
            ) {
                adsReadyHolder.value = true
            }
        } catch (e: Exception) {
            AdsTracking.logError("ConfigAds_ RemoteConfig load cache: ${ResourceUtils.describe(e)}")
        }
    }
}
