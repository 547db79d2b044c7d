/*
 * One class serves as both the load and the show callback; mode, together with the target's type,
 * picks the action.
 */
package app.core

/**
 * AdsManager's callbacks for the app-open ad. Mode 0 is the load callback: a failed load with no
 * earlier ad at hand runs the pending actions, so a screen waiting for the first ad goes on.
 * Mode 2 is the show callback: when a show ends the pending actions run. Mode 1 wraps a screen's
 * done callback (target is a () -> Unit), which every ending of the show calls.
 */
class OpenAdsCallback(private val target: Any?, private val mode: Int) : AdLoadCallback(), AdCallback2 {
    /**
     * A successful load needs no action here.
     */
    override fun onAdsLoaded() {
    }

    /**
     * When an earlier ad is at hand, nothing runs here.
     */
    override fun onAdsLoadFail(hasAdsExist: Boolean) {
        if (mode == 0 && !hasAdsExist) {
            (target as AdsManager).invokePendingActions()
        }
    }

    /**
     * Modes 0 and 2 both take the else branch, so their target must be an AdsManager.
     */
    override fun runAllCallbacks() {
        if (mode == 1) {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
        } else {
            (target as AdsManager).invokePendingActions()
        }
    }

    /**
     * Run-and-clear and cancel both act exactly like runAllCallbacks.
     */
    override fun runAndClear() = runAllCallbacks()

    override fun onCancel() = runAllCallbacks()
}
