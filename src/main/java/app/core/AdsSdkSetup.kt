/*
 * prepare is empty; calling it any number of times has no effect.
 */
package app.core

/**
 * What the splash runs before it starts the ad networks. The networks here are the stand-ins,
 * which need nothing beforehand.
 */
object AdsSdkSetup {
    @JvmStatic
    fun prepare() {
    }
}
