/*
 * Runs one of two deferred actions picked by type: type 0 resets the ads manager's timing and
 * starts the start-app ad load, and any other value hides a view and calls a follow-up function.
 */
package app.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* type 0: resets the ads timers and loads the start-app ads; otherwise hides the target view and runs the callback. */
class AdInvokeAction(val target: Any?, val callback: Any?, val type: Int) : LambdaBase(0), NoArgFunction {
    override fun invoke(): Any? {
        if (type == 0) {
            val manager = target as AdsManager
            manager.callback = null
            manager.countDownTimer?.cancel()
            manager.backupTimer?.cancel()
            manager.countDownTimer = null
            // The backup timer is started again after the cancel above, leaving it as the only
            // timer running.
            with(target as AdsManager) { backupTimer?.start() }
            // With no full-ads data the opening-ad value is used, so the interstitial path needs
            // fullAdsDto present and firstAdsType equal to the full-ad value.
            if (with(target) { if (fullAdsDto == null) AdsType.OPEN_AD.value else firstAdsType } == AdsType.FULL_AD.value) {
                with(target) { interstitialAds?.loadFullFirstAds(
                    this@AdInvokeAction.callback as Activity,
                    ScreenAds.START,
                    fullAdsDto,
                    StartAdsCallback(this, 0),
                    StartAdsCallback(this, 1),
                    "start_app"
                ) }
            } else {
                (target as AdsManager).apply {
                    // Both failure flags are cleared before the coroutine is launched, so the new
                    // load starts without any earlier failed or cancelled state.
                    isFullAdsFailed = false
                    isFullAdsCancelled = false
                    scope.launch(Dispatchers.Main, block = StartAdsCoroutine(this, "start_app", null))
                }
            }
            return Unit
        } else {
            (target as ViewGroup?)?.visibility = View.GONE
            // Returns Unit when a callback was given and called, or null when callback is null.
            return (callback as NoArgFunction?)?.let { it(); Unit }
        }
    }
}
