/*
 * Loads a banner ad into a container when the ads repository has an enabled banner entry for the
 * placement, the network is up and neither the remove-ads nor the purchase flag is set. run shows
 * a loading placeholder, clears the ad frame and passes the entry to BannerAds, whose listener
 * reports the outcome through the two callbacks. When no load is attempted, or an exception
 * escapes, it queues a tracking event and calls onFailure.
 */
package app.core

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meltato.sdk.common.sdk_ads.model.banner.BannerAds
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import app.core.TaskExecutor as AdsRegistry

/**
 * onLoaded and onFailure go to the ad listener; onFailure is also called directly when no load is
 * attempted.
 */
class BannerLoadTask(
    private val configAds: AdController,
    private val placement: String,
    private val activity: Activity?,
    private val container: ViewGroup?,
    private val screen: String,
    private val onFailure: () -> Unit,
    private val onLoaded: () -> Unit
) {
    suspend fun run() {
        try {
            val dataRepository = configAds.getAdsDataRepository()
            val dto = dataRepository?.getBannerDto(placement)
            // Only the first banner-type entry with ads enabled is used; other types and disabled
            // entries are ignored.
            val detail = dto?.adsDetails?.firstOrNull {
                it.adsType == AdsType.BANNER_AD.value && it.enableAds
            }
            if (detail != null && activity != null) {
                val shouldLoad = NetworkUtils.isNetworkAvailable(activity) &&
                    !AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) &&
                    !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
                if (shouldLoad) {
                    // A null container returns silently, without the tracking event or onFailure
                    // that the other early exits get.
                    container ?: return
                    val ads = BannerAds(BannerAdsListener(activity, screen, container, onLoaded, onFailure))
                    try {
                        val loading = container.findViewById<FrameLayout>(R.id.bannerAds_loading)
                        loading?.removeAllViews()
                        LayoutInflater.from(activity)
                            .inflate(R.layout.shimmer_loading_small_banner, loading)
                        loading?.visibility = View.VISIBLE
                        val adName = AdsName.values().find { it.value == detail.adsName }
                        val useAdName = adName ?: AdsName.AD_MOB

                        val adsFrame = container.findViewById<FrameLayout>(R.id.bannerAds_container)
                        adsFrame?.removeAllViews()
                        // Exceptions while preparing views are only logged, and run still returns
                        // without calling onFailure.
                        ads.showBanner(activity, adsFrame, placement, detail)
                    } catch (e: Exception) {
                        AdsTracking.logError("ConfigAds_ loadBannerAds,reinflate shimmer: ${e.stackTraceToString()}")
                    }
                    return
                }
            }
            // Reached when no enabled entry exists, the activity is null, or the network or
            // purchase check fails; all share the NO_INTERNET_OR_PURCHASED status.
            AdsRegistry.instance?.executor()?.execute(
                AdTrackingRunnable(
                    activity,
                    ActionAdsName.BANNER,
                    screen,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                    0L
                )
            )
            container?.visibility = View.GONE
            onFailure.invoke()
        } catch (e: Exception) {
            AdsRegistry.instance?.executor()?.execute(
                AdTrackingRunnable(
                    activity,
                    ActionAdsName.BANNER,
                    screen,
                    StatusAdsResult.EXCEPTION,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                    0L
                )
            )
            onFailure.invoke()
            AdsTracking.logError("ConfigAds_ loadBannerAds ,${e.stackTraceToString()}")
        }
    }
}
