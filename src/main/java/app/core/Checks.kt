/*
 * Every public method here returns the same network answer under a different name, so the screens
 * and the ads code always agree on whether the device is online. From SDK 29 the active network's
 * capabilities decide. A network carrying none of the three listed transports counts as offline,
 * for example one on Bluetooth alone.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * The network checks the screens and the ads code ask before they request an ad. The body is
 * SystemUtils.isNetworkAvailable: a null context means no network; on SDK 29 and up only
 * cellular, Wi-Fi and Ethernet transports count, older SDKs need a connected, available network.
 */
object Checks {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                // Any one of the three transports is enough, and the checks stop at the first
                // match.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            // All four conditions must hold; with no active network the answer is false.
            networkInfo != null && networkInfo.isConnected && networkInfo.isConnectedOrConnecting && networkInfo.isAvailable
        }
    }

    /**
     * The names below are aliases, each giving exactly what isNetworkAvailable gives.
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    /** Ads are requested and shown only online. */
    @JvmStatic
    fun canShowAds(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun canRequestAds(context: Context?): Boolean = isNetworkAvailable(context)
}
