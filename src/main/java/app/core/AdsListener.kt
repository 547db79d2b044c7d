/*
 * Full-screen ad events. Each call names the screen that asked for the ad and the network that
 * served it.
 */
package app.core

/**
 * Events of a full-screen ad (interstitial or rewarded) for a screen, with the name of the network
 * that served it.
 */
abstract class AdsListener {
    abstract fun onAdLoaded(screen: String, adsName: String)

    abstract fun onAdFailed(screen: String, adsName: String)

    abstract fun onAdDismiss(screen: String, adsName: String)

    abstract fun onAdShowFailed(screen: String, adsName: String)
}
