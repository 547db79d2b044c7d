/*
 * Shares its state with the manager by writing isFullAdsFailed, lastShowTime, the showing flag and
 * afterFullAdsAction. Mode 1 only releases pending actions.
 */
package app.core

import android.app.Activity

/**
 * AdsManager's listener on a full-screen ad controller: mode 0 the backup interstitial, mode 1
 * the rewarded ads. When a full ad closes or fails to show, the action kept for its close runs,
 * then the pending actions; a failed load of the start screen's ad runs the pending actions too,
 * so the screen waiting for it goes on.
 */
class AdsLoadCallback(
    private val manager: AdsManager,
    private val activity: Activity,
    private val mode: Int
) : AdsListener() {
    override fun onAdLoaded(screen: String, adsName: String) {
    }

    override fun onAdFailed(screen: String, adsName: String) {
        if (mode == 0) {
            manager.isFullAdsFailed = true
        }
        // Only a failed load for "start_app" releases the pending actions; a failed load for any
        // other screen leaves them waiting.
        if (screen == "start_app") {
            manager.invokePendingActions()
        }
    }

    override fun onAdDismiss(screen: String, adsName: String) {
        if (mode == 0) {
            manager.lastShowTime = System.currentTimeMillis()
            manager.setFullAdsShowing(false)
            val afterClose = manager.afterFullAdsAction
            // The field is cleared before the action runs, so the action runs once and a new
            // action it sets is not wiped.
            manager.afterFullAdsAction = null
            afterClose?.action?.invoke()
        }
        manager.invokePendingActions()
    }

    /**
     * A failed show takes the same path as a dismissal, so it also stamps lastShowTime and runs
     * the kept action.
     */
    override fun onAdShowFailed(screen: String, adsName: String) = onAdDismiss(screen, adsName)
}
