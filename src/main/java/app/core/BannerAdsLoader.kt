package app.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * AdsManager.loadBanner's loader. The banner job is BannerLoadTask, which needs BannerAds; that is
 * not in the build yet, so until then no banner loads and every call ends as a banner that did
 * not come: the container is hidden and onFailed runs.
 */
object BannerAdsLoader {
    fun loadBanner(manager: AdsManager, placement: String, activity: Activity, group: ViewGroup?, screen: String, onFailed: () -> Any?) {
        group?.visibility = View.GONE
        onFailed()
    }
}
