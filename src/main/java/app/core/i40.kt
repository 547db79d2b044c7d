package app.core

/** The resume open ad's load callback (kind 1): a load that fails ends the show callback. */
class i40(private val callback: AdCallback2, private val kind: Int) : AdLoadCallback() {
    override fun onAdsLoaded() {
    }

    override fun onAdsLoadFail(hasAdsExist: Boolean) {
        callback.runAllCallbacks()
    }
}
