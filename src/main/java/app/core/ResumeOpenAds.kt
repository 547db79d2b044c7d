/*
 * Decides on each MainActivity resume pass whether to start an open-ad load. The gates are: no
 * deep-link host, not the first pass, 500 ms since the last counted pass, no load in flight, ads
 * allowed, no ad showing, the activity's enable switch, and 500 ms since the last ad. A started
 * load gets its ResumeAdCallback. The JvmName lets Java code such as TrackTask call it as
 * ResumeOpenAds.loadResumeOpenAds.
 */
@file:JvmName("ResumeOpenAds")

package app.core

import android.net.Uri
import android.util.Log
import com.welnoren.dynamic.smart.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The open ad when MainActivity resumes (DispatchTask8/TrackTask 5, posted by ObserverCallback),
 * loaded and shown by AppOpenAdLoader unless ads are removed or purchased.
 */
fun loadResumeOpenAds(target: Any?) {
    // Precondition: target must be a MainActivity. Anything else, null included, throws here.
    val mainActivity = target as MainActivity
    val data: Uri? = mainActivity.intent.data
    val host: String? = data?.host
    // The resume-ad logic runs only when the launch intent carries no deep-link host.
    if (host.isNullOrBlank()) {
        // The first pass after launch only sets the flag. Resume ads are considered
        // from the next pass on.
        if (mainActivity.mHasShowFirstAds) {
            // This one timestamp serves both the resume throttle and the since-last-ad check
            // below.
            val currentTimeMillis = System.currentTimeMillis()
            // Zero means no pass has been recorded yet, so the first counted pass is never
            // throttled.
            if (mainActivity.mLastTimeCallResume != 0L) {
                val sinceLastResume = currentTimeMillis - mainActivity.mLastTimeCallResume
                // ignore onResume calls that come too close together
                if (sinceLastResume < 500L) {
                    return
                }
            }
            // The timestamp is updated before the ad checks, so a pass that loads no
            // ad still resets the 500 ms window. Example: passes at 10000 and 10300 ms
            // mean the second returns early.
            mainActivity.mLastTimeCallResume = System.currentTimeMillis()
            if (!mainActivity.mIsLoadingAds && Checks.canShowAds(mainActivity)) {
                if (!AdsManager.instance.isShowingAd() && mainActivity.mEnableShowResumeOpenAds) {
                    // Example: lastAdTime 20000 and now 20300 give 300, below 500. Nothing loads,
                    // and the loading flag stays untouched.
                    val sinceLastAd = currentTimeMillis - AdsManager.instance.lastAdTime
                    // An ad is loaded only if at least 500 ms have passed since the
                    // last ad time.
                    if (sinceLastAd >= 500L) {
                        // The loading flag is set before the job is launched, so
                        // overlapping passes skip loading.
                        mainActivity.mIsLoadingAds = true
                        val adsConfig = AdsManager.instance
                        val callback = ResumeAdCallback(mainActivity, 0)
                        Log.e("ConfigAds_", "loadAndShowOpenAds: " + adsConfig.isShowingAd())
                        if (!adsConfig.isShowingAd() && adsConfig.openAdUnit != null) {
                            // Two sources are checked: KEY_APP_REMOVE_ADS in the preferences
                            // object, and KEY_APP_PURCHASE through the provider's own getBoolean.
                            val prefsProvider = AppPrefs.getInstance()
                            val preferences = prefsProvider.getPreferences()
                            // A missing preferences store counts as ads not removed.
                            val adsRemoved = preferences != null
                                    && preferences.getBoolean("KEY_APP_REMOVE_ADS", false)
                            if (!adsRemoved && !prefsProvider.getBoolean("KEY_APP_PURCHASE", false)) {
                                // The load runs in AdsManager's coroutine scope on the main
                                // dispatcher, and it holds the callback that later clears the
                                // loading flag.
                                adsConfig.scope.launch(
                                    Dispatchers.Main,
                                    block = { AppOpenAdLoader(adsConfig, mainActivity, 500L, "in_app", callback).loadAndShow() }
                                )
                                // The return skips complete() below, because the
                                // launched job receives the callback. complete() runs
                                // directly when no job is launched because an ad is
                                // already showing, there is no open ad unit, or ads
                                // are removed or purchased.
                                return
                            }
                        }
                        callback.complete()
                    }
                }
            }
        } else {
            // With a deep-link host this line is never reached, so the first pass without one
            // still only sets the flag.
            mainActivity.mHasShowFirstAds = true
        }
    }
}
