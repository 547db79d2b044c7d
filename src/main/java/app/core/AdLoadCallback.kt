/*
 * A loader reports success or failure through these two calls.
 */
package app.core

/**
 * Outcome of an ad load; hasAdsExist tells whether an earlier ad is still at hand.
 */
abstract class AdLoadCallback {
    abstract fun onAdsLoaded()

    abstract fun onAdsLoadFail(hasAdsExist: Boolean)
}
