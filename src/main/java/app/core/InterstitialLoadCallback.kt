/*
 * Wraps a mode-0 AdsLoadCallback and adds a failure counter in a shared IntRef, which the code
 * that passed in retryRef can read.
 */
package app.core

import android.app.Activity
import kotlin.jvm.internal.Ref

/** How many loads of the primary interstitial have failed in a row. */
typealias LoadRetryRef = Ref.IntRef

/**
 * AdsManager's listener on the primary interstitial: as AdsLoadCallback mode 0, and it counts
 * the failed loads in a row in retryRef.
 */
class InterstitialLoadCallback(
    manager: AdsManager,
    activity: Activity,
    private val retryRef: LoadRetryRef
) : AdsListener() {
    private val closeCallback = AdsLoadCallback(manager, activity, 0)

    override fun onAdLoaded(screen: String, adsName: String) {
        // A success ends the streak: after failures counted 1, 2, 3, a load sets 0.
        retryRef.element = 0
    }

    override fun onAdFailed(screen: String, adsName: String) {
        // Counted before delegating, so the count is already updated when the close handling runs.
        retryRef.element++
        closeCallback.onAdFailed(screen, adsName)
    }

    /**
     * Dismiss and show failure only forward and leave the count as it is.
     */
    override fun onAdDismiss(screen: String, adsName: String) = closeCallback.onAdDismiss(screen, adsName)

    override fun onAdShowFailed(screen: String, adsName: String) = closeCallback.onAdShowFailed(screen, adsName)
}
