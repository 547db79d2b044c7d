/*
 * Runs the launch screen: it makes the status bar transparent and edge to edge, then on the first
 * creation per MyApp instance starts the ad, billing, attribution, remote-config and analytics
 * SDKs, guarded by MyApp.initialized. On every creation it logs a start event, stores the
 * continuation in pendingAction, sets up the shared AdsManager's first-ad type and timers, and
 * then either requests a splash ad or runs the continuation at once. pendingAction is nulled after
 * its first run, so later calls through runPendingAction, including the one wrapped in
 * AdsManager.secondAction, do nothing. onDestroy cancels the timers this activity created, both
 * its own and those stored on the singleton AdsManager.
 */
package com.welnoren.dynamic.smart.feature.splash

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.core.AdRevenueTracker
import app.core.AdsInitListener
import app.core.AdsManager
import app.core.AdsSdkSetup
import app.core.AnalyticsBuilder
import app.core.AnimationHolder
import app.core.AppPrefs
import app.core.Base
import app.core.BillingClientWrapper
import app.core.BillingListener
import app.core.BoolFlag
import app.core.Checks
import app.core.ErrorContext
import app.core.ExecutorFactory
import app.core.fetchOtherAdsConfig
import app.core.FlurryInitializer
import app.core.InitializerFunction
import app.core.ListDeliveryTask
import app.core.RemoteConfigFetchCoroutine as LoadAdsTask
import app.core.MultiCaseFunction
import app.core.PurchaseManager
import app.core.ResourceUtils
import app.core.RewardedAdapter as SplashAction
import app.core.SplashCountDownTimer
import app.core.TaskExecutor
import app.core.TrackTask
import app.core.WebCallback
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.AppsFlyerLib
import com.welnoren.dynamic.smart.MyApp
import com.welnoren.dynamic.smart.databinding.ActivitySplash1Binding
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.dynamic.island.notify.android.R
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivitySplash : AppCompatActivity() {
    /**
     * Assigned only when a splash ad is requested, and cancelled and cleared in onDestroy.
     */
    @JvmField var splashTimer: CountDownTimer?=null
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Continuation for after the splash; every caller invokes it and then sets it to null.
     */
    @JvmField var pendingAction: (() -> Any?)? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static entry point so Java code can trigger the continuation.
         */
        @JvmStatic fun runPendingAction(activity: ActivitySplash) = activity.runPendingAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // Drawing system bar backgrounds while not translucent is required for statusBarColor to
        // take effect; LIGHT_STATUS_BAR gives dark icons and LAYOUT_FULLSCREEN lets the layout
        // extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val decorView = window.decorView
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        window.statusBarColor = Color.TRANSPARENT
        val binding: ActivitySplash1Binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_1)
        // Creates and publishes the MyApp singleton under MyApp.lock if none exists yet, so
        // concurrent callers get the same instance.
        val myApp1 = synchronized(MyApp.lock) {
            var app = MyApp.instance
            if (app == null) {
                app = MyApp()
                MyApp.instance = app
            }
            app
        }

        // The SDKs are initialized only once per application instance
        if (!myApp1.initialized) {

            AdsSdkSetup.prepare()

            try {
                // Each SDK block swallows its own exceptions so one failing SDK does not stop the
                // others from starting.
                AppLovinSdk.getInstance(myApp1).mediationProvider = "max"
                AppLovinSdk.initializeSdk(myApp1, WebCallback.appLovinListener)
            } catch (e: Exception) {
            }

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val activityManager = myApp1.getSystemService("activity") as? ActivityManager
                    val runningAppProcesses = activityManager?.runningAppProcesses
                    // Finds this process's name by matching its pid among the running processes.
                    val firstOrNull = runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
                    val processName = firstOrNull?.processName
                    var dataDirectorySuffix: String? = null
                    if (processName != null) {
                        val processName2 = processName
                        // The main process is named after the package, so only secondary processes
                        // get a suffix; a process named "pkg:worker" would use "pkg:worker". On
                        // API 28 and above, each process needs a distinct WebView data directory,
                        // and the suffix must be set before any WebView is used.
                        if (myApp1.packageName != processName2) {
                            dataDirectorySuffix = processName2
                        }
                    }
                    // Secondary processes need their own WebView data directory
                    if (dataDirectorySuffix != null) {
                        WebView.setDataDirectorySuffix(dataDirectorySuffix)
                    }
                }
                MobileAds.initialize(myApp1, AdsInitListener(myApp1))
            } catch (e2: Exception) {
            }

            // Same lazy-singleton pattern for PurchaseManager, locked on
            // PurchaseManager.placeholder.
            val billingListener = synchronized(PurchaseManager.placeholder) {
                var manager = PurchaseManager.instance
                if (manager == null) {
                    manager = PurchaseManager()
                    PurchaseManager.instance = manager
                }
                manager
            }
            val poolA = ExecutorFactory.POOL_A
            val poolB = ExecutorFactory.POOL_B
            val date = BillingClientWrapper.referenceDate
            val packageManager = myApp1.packageManager
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Checks whether any service answers the Play billing bind intent; if none does, poolA
            // runs instead of a billing connection.
            val queryIntentServices: List<ResolveInfo>? = packageManager.queryIntentServices(intent, 0)

            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                poolA.invoke()
            } else {
                val billing: BillingClientWrapper? = billingListener.billing
                // A new wrapper is made only when none exists or the existing one is not ready,
                // and startConnection runs only while its client is null.
                if (billing == null || !billing.isReady()) {
                    val billingClientWrapper = BillingClientWrapper(myApp1, "license-test", BillingListener(billingListener, poolB, null))
                    billingListener.billing = billingClientWrapper
                    try {
                        if (billingClientWrapper.client == null) {
                            billingClientWrapper.startConnection()
                        }
                    } catch (e3: Exception) {
                    }
                }
            }

            // runCatching discards any attribution SDK failure.
            runCatching {
                AppsFlyerLib.getInstance().init("id", null, myApp1)
                AppsFlyerLib.getInstance().start(myApp1)
            }

            val configAds = AdsManager.getInstance()
            // Runs fetchOtherAdsConfig in a coroutine on the main dispatcher while the rest of the
            // setup continues.
            configAds.scope.launch(Dispatchers.Main) { fetchOtherAdsConfig(configAds, myApp1) }

            val configAds1 = AdsManager.getInstance()
            configAds1.adsRepository = CommonAdsDataRepository.getInstance(myApp1)
            // These flags are set again for every launch further down, because this block runs
            // only once per app instance.
            configAds1.autoShowOpen = false
            configAds1.isEnabled = true
            configAds1.autoShowInterstitial = false
            configAds1.autoShowRewarded = false
            configAds1.remoteConfig = Firebase.remoteConfig
            // The defaults and settings calls are asynchronous and are not awaited before the
            // splash continues.
            val configSettings = remoteConfigSettings { InitializerFunction.REMOTE_CONFIG.invoke(this) }
            configAds1.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            configAds1.remoteConfig?.setConfigSettingsAsync(configSettings)

            try {
                val analyticsBuilder = AnalyticsBuilder()
                analyticsBuilder.flag = false
                analyticsBuilder.build(myApp1, "FLURRY_API_KEY")
                // Creates the AnimationHolder singleton under its class lock; a missing
                // ErrorContext initialization is logged but does not prevent creation.
                val holder = synchronized(AnimationHolder::class.java) {
                    if (AnimationHolder.instance == null) {
                        if (!ErrorContext.isInitialized()) {
                            Base.log(6, "FlurryConfig", "Flurry SDK must be initialized before starting config")
                        }
                        AnimationHolder.instance = AnimationHolder(0)
                    }
                    AnimationHolder.instance
                }
                configAds1.holder = holder
            } catch (e4: Exception) {
                "ConfigAds_ ${ResourceUtils.describe(e4)}"
            }

            IronSource.addImpressionDataListener(AdRevenueTracker(myApp1))
            IronSourceAdQuality.getInstance().initialize(myApp1, "IRONSOURCE_APP_KEY")
            // Set only after every step above has returned, so an uncaught exception earlier
            // leaves it false and the block runs again on the next creation.
            myApp1.initialized = true
        }
        val eventCollector = TaskExecutor.getInstance()
        // Sends the start_splash event on TaskExecutor's executor; this is skipped if either the
        // executor or its getter is null.
        eventCollector?.getExecutor()?.execute(ListDeliveryTask(this, arrayOf<Pair<String, Any?>>(Pair("action_name", "start_splash")), 4))
        pendingAction = SplashAction(this, 4)
        val configAds2 = AdsManager.getInstance()
        val action = { runPendingAction() }
        // Lets AdsManager trigger the same one-shot continuation.
        configAds2.secondAction = CommonAdsAction(action)
        val configAds3 = AdsManager.getInstance()
        val firstAdsType = FirstAdsType.OPEN_AD.value
        // A missing preference falls back to OPEN_AD, and a blank stored value is replaced with
        // OPEN_AD as well.
        val storedType = AppPrefs.getInstance().getString("FIRST_ADS_TYPE", firstAdsType)
        configAds3.firstAdsType = storedType
        if (storedType.isBlank()) {
            configAds3.firstAdsType = FirstAdsType.OPEN_AD.value
        }
        configAds3.autoShowInterstitial = false
        configAds3.autoShowRewarded = false
        configAds3.autoShowOpen = false
        configAds3.isEnabled = true
        configAds3.adTimer = SplashCountDownTimer(this, configAds3, 0)
        configAds3.fallbackTimer = SplashCountDownTimer(this, configAds3, 1)

        // When offline and no ad is ready, both stored actions run at once and are cleared so they
        // cannot fire a second time; secondAction ends up calling runPendingAction.
        if (!Checks.isConnected(this) && !configAds3.isAdAvailable()) {
            val firstAction = configAds3.firstAction
            firstAction?.action?.invoke()
            configAds3.firstAction = null
            val secondAction = configAds3.secondAction
            secondAction?.action?.invoke()
            configAds3.secondAction = null
        }

        try {
            configAds3.initAds(this, false)
            // This flag is shared between LoadAdsTask and the FlurryInitializer listener.
            val boolFlag = BoolFlag()
            configAds3.adTimer?.start()
            configAds3.scope.launch(Dispatchers.Main) { LoadAdsTask(configAds3, this@ActivitySplash, boolFlag, this@ActivitySplash).start() }
            val openAdLoader = configAds3.holder
            openAdLoader?.addListener(FlurryInitializer(this, configAds3, boolFlag, this))
        } catch (e: Exception) {
            // On failure the ad timer's onFinish is called by hand so its completion path still
            // runs, and then the timer is cancelled and dropped.
            configAds3.adTimer?.onFinish()
            configAds3.adTimer?.cancel()
            configAds3.adTimer = null
            "ConfigAds_ RemoteConfig, ${ResourceUtils.describe(e)}"
        }
        // A separate flag that is used only by splashTimer.
        val boolFlag = BoolFlag()
        // A splash ad is requested only when no remove-ads, purchase or disable-first-ads
        // preference is set and the device is online; otherwise the continuation runs right away.
        if (!AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) &&
            !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false) &&
            !AppPrefs.getInstance().getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false) &&
            Checks.isConnected(this) &&
            !AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) &&
            !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            // Constructed here but not started in this method.
            this.splashTimer = SplashCountDownTimer(this, boolFlag)
            AdsManager.getInstance().showSplashAd(true, SplashAction(this, 3), MultiCaseFunction(this, 0))
        } else {
            pendingAction?.invoke()
            pendingAction = null
        }
        val tracker = TaskExecutor.getInstance()
        tracker?.getExecutor()?.execute(TrackTask(this, 9))
    }


    /**
     * Invoking and then clearing makes the continuation run at most once, whichever caller reaches
     * it first.
     */
    fun runPendingAction() {
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onDestroy() {
        super.onDestroy()
        splashTimer?.cancel()
        splashTimer = null
        // AdsManager is a singleton that outlives this activity, and its timers were built with
        // this activity, so they are cancelled and released here.
        val configAds = AdsManager.getInstance()
        configAds.adTimer?.cancel()
        configAds.fallbackTimer?.cancel()
        configAds.adTimer = null
        configAds.fallbackTimer = null
        // Drops every callback and message still queued on mainHandler.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
