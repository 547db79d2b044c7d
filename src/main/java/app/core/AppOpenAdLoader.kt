/*
 * Resolves the app-open ad id for the in-app screen and asks the app-open manager to load and show
 * that ad with the given timeout, screen name and callback.
 */
package app.core

import android.app.Activity
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

internal class AppOpenAdLoader(
    private val viewModel: AdsManager,
    private val activity: Activity,
    private val timeoutMs: Long,
    private val screenName: String,
    private val callback: AdCallback2,
) {
    suspend fun loadAndShow() {
        val item = viewModel.repository?.getOpenAdsItemDto(ScreenAds.IN_APP.value)
        var adsId = item?.idAds ?: ""
        // A missing item or an id that StringHelper reports as empty falls back to the id of the
        // manager's default open item.
        if (StringHelper.isEmpty(adsId)) {
            adsId = viewModel.defaultOpenItem.idAds
        }
        viewModel.appOpenManager?.loadAndShowAds(
            activity,
            adsId,
            timeoutMs,
            screenName,
            i40(callback, 1),
            callback
        )
    }
}
