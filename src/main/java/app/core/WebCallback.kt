package app.core

import com.applovin.sdk.AppLovinSdk

/** The splash's listener on AppLovin's start; the app waits for nothing from it. */
object WebCallback {
    @JvmField
    val appLovinListener = AppLovinSdk.SdkInitializationListener { }
}
