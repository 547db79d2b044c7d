/*
 * Invoked as a no-argument Kotlin function. Each call asks the AdsManager to run its pending
 * actions.
 */
package app.core

/**
 * The start screen's callbacks on its first full ad: mode 0 when it shows, mode 1 when it does
 * not. Either way the screen's pending actions run once no ad is on screen.
 */
class StartAdCallback(private val manager: AdsManager, private val mode: Int) : () -> Unit {
    override fun invoke() {
        manager.invokePendingActions()
    }
}
