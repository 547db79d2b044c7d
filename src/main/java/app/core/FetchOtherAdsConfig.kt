/*
 * Loads the ads config JSON off the main thread, parses its "other_ads_config" entry with Gson and
 * copies each of the six backup ad slots into the AdsManager. If the read or parse yields nothing,
 * or throws, configOtherAds stays null, so every slot keeps its current value.
 */
package app.core

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchOtherAdsConfig(adsManager: AdsManager, context: Context) {

    var jsonObject = withContext(Dispatchers.IO) {
        readAdsConfigJson(context)
    }

    var configOtherAds: OtherAdsDto? = null
    try {
        configOtherAds = Gson().fromJson(
            jsonObject?.getString("other_ads_config"),
            OtherAdsDto::class.java
        )
    } catch (ex: Exception) {

    }

    // A backup ad is only replaced when the remote config gives it a non-blank id
    adsManager.otherBanner = if (configOtherAds?.otherBanner?.idAds.isNullOrBlank()) {
        adsManager.otherBanner
    } else {
        // Reaching this branch means the parsed slot exists with a non-blank id, so it replaces
        // the manager's slot.
        configOtherAds?.otherBanner ?: adsManager.otherBanner
    }

    adsManager.otherNative = if (configOtherAds?.otherNative?.idAds.isNullOrBlank()) {
        adsManager.otherNative
    } else {
        configOtherAds?.otherNative ?: adsManager.otherNative
    }

    adsManager.otherNativeBanner = if (configOtherAds?.otherNativeBanner?.idAds.isNullOrBlank()) {
        adsManager.otherNativeBanner
    } else {
        configOtherAds?.otherNativeBanner ?: adsManager.otherNativeBanner
    }

    adsManager.otherFull = if (configOtherAds?.otherFull?.idAds.isNullOrBlank()) {
        adsManager.otherFull
    } else {
        configOtherAds?.otherFull ?: adsManager.otherFull
    }


    adsManager.otherOpen = if (configOtherAds?.otherOpen?.idAds.isNullOrBlank()) {
        adsManager.otherOpen
    } else {
        configOtherAds?.otherOpen ?: adsManager.otherOpen
    }




    adsManager.otherReward = if (configOtherAds?.otherReward?.idAds.isNullOrBlank()) {
        adsManager.otherReward
    } else {
        configOtherAds?.otherReward ?: adsManager.otherReward
    }


}
