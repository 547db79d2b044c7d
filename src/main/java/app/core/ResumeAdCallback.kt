/*
 * Every ending path funnels into clearing the activity's loading flag, which loadResumeOpenAds
 * sets before it starts a load.
 */
package app.core

import com.welnoren.dynamic.smart.base.BaseActivity

/**
 * The end of MainActivity's resume open ad (kind 0): however the load or the show ends, the
 * activity may load the next one.
 */
class ResumeAdCallback(private val activity: BaseActivity, private val kind: Int) : AdCallback2 {
    /** Ends it at once, when no ad is loaded. */
    fun complete() = runAllCallbacks()

    override fun runAllCallbacks() {
        activity.setMIsLoadingAds(false)
    }

    /**
     * runAndClear and onCancel do the same as runAllCallbacks, so no ending leaves the flag set.
     */
    override fun runAndClear() = runAllCallbacks()

    override fun onCancel() = runAllCallbacks()
}
