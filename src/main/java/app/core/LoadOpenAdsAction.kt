/*
 * Picks the open-ad id from the repository's START screen entry, falls back to the otherOpen
 * backup id when that is blank or missing, then stores it on the open-ad manager and starts the
 * first load.
 */
package app.core

import android.util.Log
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

suspend fun loadOpenAdsAction(adsManager: AdsManager,configKey: String){
    var scrAdsId = "";
    scrAdsId = adsManager.repository
        ?.getOpenAdsItemDto(ScreenAds.START.value)
        ?.idAds ?: ""

    // Example: no repository or no START entry gives "", so the otherOpen id from
    // fetchOtherAdsConfig is used.
    if (scrAdsId.isBlank()){
        scrAdsId = adsManager.otherOpen.idAds;
    }
    adsManager.appOpenManager?.mAdsId = scrAdsId;
    Log.d("AdsManager", "ConfigAds_ loadOpenAds, id=${scrAdsId}")
    adsManager.appOpenManager?.loadFirstAds(scrAdsId, trackingScreen = configKey);
}
