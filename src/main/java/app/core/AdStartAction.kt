package app.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import app.core.AdsManager as StartAdController

/** mode 0: tải quảng cáo cho màn hình Start; còn lại: ẩn view và gọi callback */
class AdStartAction(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val mode: Int
) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke(): Unit? {
        return when (mode) {
            0 -> {
                val manager = target as StartAdController
                // Clears the callback and stops both timers left from a previous load; the config
                // timer is dropped and the open-ad load timer starts again for the new load.
                manager.loadCallback = null
                manager.fallbackTimer?.cancel()
                manager.timer?.cancel()
                manager.timer = null
                manager.fallbackTimer?.start()

                // Without an ad unit id the open-ad path is taken, whatever type is configured.
                val adType = if (manager.adUnitId == null) AdsType.OPEN_AD.value else manager.adType
                // Full-screen ads go through the interstitial manager with two StartAdCallback
                // instances, modes 0 and 1.
                if (adType == AdsType.FULL_AD.value) {
                    manager.interstitialAdManager?.loadFullFirstAds(
                        extra as Activity,
                        ScreenAds.START,
                        manager.adUnitId,
                        StartAdCallback(manager, 0),
                        StartAdCallback(manager, 1),
                        "start_app"
                    )
                } else {
                    // Both flags are reset before loadAdThenShow runs on the main dispatcher, so
                    // it starts from a not-loading, not-showing state.
                    manager.isLoading = false
                    manager.isShowing = false

                    manager.scope.launch(Dispatchers.Main) {
                        manager.loadAdThenShow("start_app")
                    }
                }
                Unit
            }
            else -> {
                (target as ViewGroup?)?.visibility = View.GONE
                (extra as Function0<*>?)?.let {
                    // Any mode other than 0 hides the container first; the result is Unit, or null
                    // when no callback was given.
                    it.invoke()
                    Unit
                }
            }
        }
    }
}
