package app.core

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails

internal class InAppOpenLoader(
    private val details: OpenAdsDetails?,
    private val adsConfig: AdController,
    private val sourceTag: String,
) {
    suspend fun load() {
        val adsOpen = details?.adsInApp
        // Falls back to the other-open backup id, then to the default open ads, when no in-app id is set
        val id = if (adsOpen?.idAds == null) {
            (adsConfig.otherAds?.otherOpen?.idAds
                ?.let { if (!it.isBlank()) adsConfig.otherAds?.otherOpen else adsConfig.defaultOpen }
                ?: adsConfig.defaultOpen)
                .idAds
        } else {
            // Only a null in-app id triggers the fallback, so a blank in-app id is still passed
            // on.
            adsOpen?.idAds
        }
        // Nothing loads when appOpenManager is null.
        adsConfig.appOpenManager?.loadInAppAds(id, screenName = sourceTag)
    }
}
