/*
 * All the dispatch and log overloads end in dispatchAdEvent or logAction, which hand the work to
 * an executor so Firebase calls leave the caller's thread. The revenue methods call Adjust
 * directly on the calling thread. accumulatedRevenue is one running total shared by every USD
 * revenue call. The impression and remote-config methods build a Bundle and log it at once, and
 * several of them swallow any exception so a tracking failure does not reach the caller.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.shared.core.ActivityTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The ads event log: ad actions and statuses go to Firebase Analytics on TaskExecutor's executor,
 * revenue to Adjust. The ads files reach it as AnalyticsTracker (REVENUE_INSTANCE), AnalyticsLogger,
 * FirebaseTracking, LogUtil and AdsLogger too; the bodies are AnalyticsTracker's and DispatchTask2's
 * (kinds 1 and 2).
 */
object AdsTracking {
    /**
     * The object itself, exposed as a static field for Java callers.
     */
    @JvmField
    val REVENUE_INSTANCE: AdsTracking = this
    /**
     * USD revenue added up but not yet reported; only trackRevenue changes it.
     */
    @JvmField
    var accumulatedRevenue = 0.0

    /** An ad event (AdTrackingRunnable) on the executor; with no executor it is dropped. */
    fun dispatchAdEvent(
        context: Context?, actionName: ActionAdsName, statusResult: StatusAdsResult, screen: String,
        actionWithAds: ActionWithAds, adsName: String?, time: Long = 0L
    ) {
        // When either the TaskExecutor instance or its executor is null, the event is silently
        // dropped and nothing runs on the caller's thread.
        TaskExecutor.getInstance()?.executor?.execute(
            AdTrackingRunnable(context, actionName, screen, statusResult, actionWithAds, adsName, time)
        )
    }

    fun logAdEvent(
        context: Context?, actionName: ActionAdsName, statusResult: StatusAdsResult, screen: String,
        actionWithAds: ActionWithAds, adsName: String? = null, time: Long = 0L
    ) = dispatchAdEvent(context, actionName, statusResult, screen, actionWithAds, adsName, time)

    fun trackAdsAction(
        context: Context?, actionName: ActionAdsName, statusResult: StatusAdsResult, screen: String,
        actionWithAds: ActionWithAds, adsName: String? = null
    ) = dispatchAdEvent(context, actionName, statusResult, screen, actionWithAds, adsName, 0L)

    /** The type argument is not logged. */
    fun reportAdAction(context: Context?, actionName: ActionAdsName, statusResult: StatusAdsResult, type: String, screen: String) {
        // Without a TaskExecutor instance nothing is logged; otherwise logAction builds the event
        // and posts it to that executor.
        TaskExecutor.getInstance()?.let { logAction(actionName, statusResult, context, screen, it.executor) }
    }

    fun logAdEvent(actionName: ActionAdsName, statusResult: StatusAdsResult, context: Context?, screen: String, executor: Executor) =
        logAction(actionName, statusResult, context, screen, executor)

    /**
     * Only load results are logged, as an "ad_status" event: rewarded ads as "_ads_reward", full
     * ads as "_force_ads", others under their own name; "_succeed" or "_fail".
     */
    fun logAction(actionName: ActionAdsName, statusResult: StatusAdsResult, context: Context?, screen: String, executor: Executor) {
        // Example: REWARDED with LOADED on screen "home" gives action_name "_ads_reward",
        // status_Ad_position "_home" and status_result "_succeed".
        val name = when (actionName) {
            ActionAdsName.REWARDED -> "_ads_reward"
            ActionAdsName.FULL -> "_force_ads"
            else -> actionName.value
        }
        // Any other status returns here, before a task is posted or a Bundle is made.
        val result = when (statusResult) {
            StatusAdsResult.LOADED -> "_succeed"
            StatusAdsResult.LOAD_FAIL -> "_fail"
            else -> return
        }
        executor.execute {
            try {
                val bundle = Bundle()
                // The network state is read when the task runs, not when the event happened.
                bundle.putString("status_internet", if (NetworkUtils.isNetworkAvailable(context)) "_yes" else "_no")
                bundle.putString("action_name", name)
                bundle.putString("status_Ad_position", "_$screen")
                bundle.putString("status_result", result)
                // With a null context the bundle is still built, then dropped.
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).logEvent(TrackingEventName.AD_STATUS.value, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The values given in name/value pairs: a null one fails with the name. */
    fun checkNotNullArgs(vararg valuesAndNames: Any?) {
        // Example: ("a", "first", null, "second") checks i = 0 and i = 2 and fails with "second
        // must not be null". The first null stops the loop. With an odd count the last lone item
        // is never checked, and an empty call checks nothing.
        for (i in 0 until valuesAndNames.size - 1 step 2) {
            requireNotNull(valuesAndNames[i]) { "${valuesAndNames[i + 1]} must not be null" }
        }
    }

    /**
     * USD revenue adds up and is reported once the total exceeds 0.022 (the whole total, which
     * then starts again); other currencies are reported on every call.
     */
    @JvmOverloads
    fun trackRevenue(revenue: Double, currency: String, token: String? = "YOUR_ADJUST_EVENT_TOKEN") {
        // The event is built on every call, even when USD revenue is only added to the total.
        val event = AdjustEvent(token)
        // The comparison uses Locale.ROOT, so "USD" and "usd" both match whatever the device
        // locale.
        if (currency.lowercase(Locale.ROOT) == "usd") {
            accumulatedRevenue += revenue
            // Example: three USD calls of 0.01 give totals of 0.01 and 0.02, both unreported. The
            // third reaches 0.03, above 0.022, so one event of 0.03 is sent and the total resets
            // to zero.
            if (accumulatedRevenue > 0.022) {
                event.setRevenue(accumulatedRevenue, currency)
                Adjust.trackEvent(event)
                accumulatedRevenue = 0.0
            }
        } else {
            // Other currencies bypass the running total and are sent at their own amount.
            event.setRevenue(revenue, currency)
            Adjust.trackEvent(event)
        }
    }

    /** Micros are millionths of the currency unit: 15000 is 0.015. */
    @JvmOverloads
    fun trackRevenueMicros(micros: Long, currency: String, token: String? = "YOUR_ADJUST_EVENT_TOKEN") =
        trackRevenue(micros.toDouble() / 1000000.0, currency, token)

    fun logPaidAdImpression(
        context: Context?, adsPlatformName: AdsPlatformName, value: Double, currency: String, adUnitName: String?,
        adSource: String?, adsPlatformFormatName: AdsPlatformFormatName
    ) {
        // Any exception, including one from the fallback context lookup, is swallowed, and the
        // event is lost.
        try {
            // A null context falls back to the application context.
            val target = context ?: ActivityTracker.companion.instance.application
            val params = Bundle()
            params.putString("ad_platform", adsPlatformName.value)
            params.putString("currency", currency)
            params.putDouble("value", value)
            // The unit name and source may be null and are stored as null.
            params.putString("ad_unit_name", adUnitName)
            params.putString("ad_source", adSource)
            params.putString("ad_format", adsPlatformFormatName.value)
            FirebaseAnalytics.getInstance(target).logEvent("paid_ad_impression", params)
        } catch (ignored: Exception) {
        }
    }

    /** Currency is always USD here. */
    fun logAdImpression(context: Context?, platform: String, unitName: String?, format: String?, source: String?, value: Double) {
        try {
            val params = Bundle()
            params.putString("ad_platform", platform)
            params.putString("ad_unit_name", unitName)
            params.putString("ad_format", format)
            params.putString("ad_source", source)
            params.putDouble("value", value)
            params.putString("currency", "USD")
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
        } catch (ignored: Exception) {
        }
    }

    fun trackAdRevenue(context: Context?, platform: String, unitName: String?, format: String?, source: String?, value: Double) =
        logAdImpression(context, platform, unitName, format, source, value)

    /** An event with the given name/value pairs as its parameters (a null value as "unknown"). */
    fun logEvent(context: Context?, eventName: TrackingEventName, params: Array<out Pair<String, Any?>>) {
        // A null context returns before any Bundle is made.
        if (context == null) return
        val bundle = Bundle()
        for ((name, value) in params) {
            // Every value becomes a string: 3 becomes "3" and null becomes "unknown". A repeated
            // name keeps its last value, because Bundle puts overwrite.
            bundle.putString(name, value?.toString() ?: "unknown")
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName.value, bundle)
    }

    /**
     * Remote-config values are sent as an AD_TRACK event, just like app events.
     */
    fun logRemoteConfig(context: Context?, params: Array<out Pair<String, Any?>>) =
        logEvent(context, TrackingEventName.AD_TRACK, params)

    fun logError(message: String) {
        // The message only reaches logcat under the "AdsTracking" tag; nothing is sent to
        // analytics.
        Log.e("AdsTracking", message)
    }
}

/** An app event (the screens' "action_name" pairs) as the app's tracking event. */
fun logEvent(context: Context?, vararg params: Pair<String, Any?>) =
    AdsTracking.logEvent(context, TrackingEventName.AD_TRACK, params)
