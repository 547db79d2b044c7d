/*
 * Singleton that decides whether, when and which ad to load or show across the app. It reads ad
 * placement settings from Firebase Remote Config, falling back per key to the copies stored in the
 * repository, saves them back, and then serves first-launch, in-app, exit, native and banner
 * requests from them. Show requests pass shared guards (purchase flags in app prefs,
 * isOtherAdsShowing, a minimum gap after lastShowTime and a per-screen display counter) and then
 * probe the ready ad objects of a main and a backup InterstitialAds in a fixed network order.
 * State shared across calls lives in mutable fields on the one instance: the parsed configs, the
 * loaders built by initAds, the showing flag with its 60-second reset on the main-thread handler,
 * and queued actions that invokePendingActions runs once no ad is on screen. Until fullAdsDto is
 * filled (getAllRemoteConfig does this), show calls find no screen entries, and until initAds has
 * built the loaders there is nothing ready to show.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.core.AdsTracking
import app.core.AdsTracking as AdsLogger
import app.core.AdsTracking as FirebaseTracking
import app.core.AppPrefs as SharedPrefsManager
import app.core.BillingDetailListType as UserBillingListToken
import app.core.RemoteConfigFailListener as RemoteConfigListener
import app.core.TaskExecutor as AppExecutors
import app.shared.core.ActivityTracker
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAM
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdsModManager
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeFan
import com.meltato.sdk.common.sdk_ads.model.open_ads.AppOpenManager
import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AdsManager {
    /**
     * Incremented on every path of showFullAds and showFirstFullAds that puts an ad up;
     * showFirstAds compares it before and after a call to learn whether an ad was shown.
     */
    var showCount = 0
    /**
     * Epoch milliseconds that showFullAds compares with its blockTime argument; at the initial 0
     * the gap equals the whole epoch time, so a normal block time never stops the first in-app
     * show.
     */
    var lastShowTime = 0L
    var countDownTimer: CountDownTimer? = null
    /**
     * Posted to the main thread by getAllRemoteConfig once the parsed full and other configs are
     * in the fields.
     */
    var onAdsLoaded: (() -> Unit)? = null
    /**
     * Told by getAllRemoteConfig when no full config, no open config and no banner list could be
     * obtained.
     */
    var configListener: RemoteConfigListener? = null
    /**
     * Optional override; getDataRepository falls back to the CommonAdsDataRepository singleton
     * while this is null.
     */
    var repository: CommonAdsDataRepository? = null
    /**
     * Per-screen interstitial settings; show calls take the first entry whose screenName equals
     * the requested screen.
     */
    var fullAdsDto: FullAdsDto? = null
    var otherAdsDto: OtherAdsDto? = null
    /**
     * Main interstitial loader, built once by initAds; show paths read its per-network ready
     * objects (IronSource, AdMob, FAN, MAX, Ad Manager).
     */
    var interstitialAds: InterstitialAds? = null
    var appOpenManager: AppOpenManager? = null
    var rewardedAds: RewardedAdsControl? = null
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null
    /** The exit dialog's AdMob native ad, loaded by NativeAM.initAdMobExitApp. */
    var exitAdView: NativeAdView? = null
    var exitAdLoaded = false
    /** Whether the FAN native ad (nativeAd) has loaded. */
    var isAdReady = false
    var remoteConfig: FirebaseRemoteConfig? = null
    @JvmField var bannerLayout: IronSourceBannerLayout? = null
    var isInitialized = false
    var backupTimer: CountDownTimer? = null
    var pendingAction: CommonAdsAction? = null
    /**
     * Second loader built by initAds through getInstance2; every show path probes it only after
     * all main-loader objects have been checked.
     */
    var backupInterstitialAds: InterstitialAds? = null
    var blockTime: Long = 0
    var pendingExitAction: CommonAdsAction? = null
    var isRetrying = false
    var exitAction: CommonAdsAction? = null
    var isFirstShow = false
    var pendingFullAction: CommonAdsAction? = null
    /**
     * Read by isOtherAdsShowing; in this class it is cleared by setFullAdsShowing(false). The
     * JvmName is needed because the default setter name would clash on the JVM with the
     * setFullAdsShowing(Boolean) method.
     */
    @set:JvmName("setIsFullAdsShowing") var isFullAdsShowing = false
    /**
     * Set true by getAllRemoteConfig only on the path where full, open and banner configs are all
     * missing.
     */
    var isDataLoaded = false
    /**
     * Cleared before each first-ads show, full-ads load and delayed show.
     */
    var isFullAdsFailed = false
    var isFullAdsCancelled = false
    /**
     * Built-in AdMob fallbacks. backupFullDto is replaced when backup_full_ads_config parses with
     * a non-blank id and name, and getOtherFullBackup returns backupOtherDto when other_ads_config
     * gives no full id.
     */
    var backupAdmobDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000001")
    var backupFirstDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000002")
    var backupSecondDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000002")
    var backupOtherDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000003")
    var backupNativeDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000004")
    var backupEmptyDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var backupFullDto: BackUpAdsDto = BackUpAdsDto(AdsName.AD_MOB.value, "ca-app-pub-0000000000000000/0000000003")
    /**
     * Cleared by showExitFullAds and by the first-ads path that has no full config.
     */
    var canShowExit = true
    /**
     * Minimum milliseconds between in-app full ads, 500 by default; getAllRemoteConfig overwrites
     * it from block_time_show_full_ads and saves it under BLOCK_TIME_FILL_ADS.
     */
    var blockTimeFillAds: Long = 500L
    /**
     * showExitFullAds stores its onClosed wrapper here and the first-ads path an empty action;
     * both set it to null when nothing turns out to be ready.
     */
    var afterFullAdsAction: CommonAdsAction? = CommonAdsAction {}
    /**
     * Created on first use and bound to the main looper, so the reset runnable is posted to the UI
     * thread whichever thread arms it.
     */
    val handler: Handler? by lazy { Handler(Looper.getMainLooper()) }

    // Clears the "full ads showing" state if no close callback arrives in time
    var resetShowingRunnable: Runnable = Runnable { setFullAdsShowing(false) }
    /**
     * Selects the first-screen flow: the open-ad value routes isFirstAdsAvailable and showFirstAds
     * to appOpenManager, any other value to the interstitial loaders.
     */
    var firstAdsType = FirstAdsType.OPEN_AD.value
    var launcherScreen = "launcher"
    /**
     * Parsed from other_config_data; its enable_force_bid_inter_iron entry lets a ready IronSource
     * interstitial take the place of the open ad at first launch.
     */
    var otherConfigData: HashMap<String, Any> = HashMap()
    /**
     * A SupervisorJob, so a failed child launched in scope does not cancel the parent job or its
     * siblings.
     */
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Eager singleton: getInstance is exposed as a Java static and get serves Kotlin callers, both
     * returning the same object.
     */
    companion object {
        @JvmField
        val instance = AdsManager()

        @JvmStatic
        fun getInstance(): AdsManager = instance

        fun get(): AdsManager = instance
    }

    // The names the screens and the split-out bodies use for the members above
    val coroutineScope get() = scope
    /**
     * Each alias below is a delegated property over the named field, so reads and writes pass
     * straight through. Several share a field (adTimer, timer and timeoutTimer use countDownTimer;
     * firstAction and loadCallback use pendingExitAction; lastLoadTime and lastAdTime use
     * lastShowTime; backupAds and backupAdsDto use backupFullDto), so a write through one is seen
     * through all of them.
     */
    var adsRepository by this::repository
    var adTimer by this::countDownTimer
    var timer by this::countDownTimer
    var fallbackTimer by this::backupTimer
    var firstAction by this::pendingExitAction
    var secondAction by this::pendingAction
    var lastLoadTime by this::lastShowTime
    var otherAds by this::otherAdsDto
    var backupAds by this::backupFullDto
    var backupAdsDto by this::backupFullDto
    var timeoutTimer by this::countDownTimer
    var loadCallback by this::pendingExitAction
    var adUnitId by this::fullAdsDto
    var adType by this::firstAdsType
    var interstitialAdManager by this::interstitialAds
    var animationHolder by this::holder
    var lastAdTime by this::lastShowTime
    fun getAdsDataRepository() = getDataRepository()
    /** The open ad's fallback id (other_ads_config's backup open ad). */
    val defaultOpenItem get() = otherOpen
    /**
     * Like defaultOpenItem and openAdUnit, this getter reads otherOpen at call time, so all three
     * follow later writes to it.
     */
    val defaultOpen get() = otherOpen
    val openAdUnit get() = otherOpen
    /**
     * Reports the combined check of isOtherAdsShowing, not just the open ad.
     */
    fun isShowingAd() = isOtherAdsShowing()

    // Set by the splash for the session
    var isEnabled = true
    var autoShowOpen = false
    var autoShowInterstitial = false
    var autoShowRewarded = false
    /** The Flurry config holder the splash listens on. */
    var holder: AnimationHolder? = null
    /** Set while a fetched config is being read in, so a second completion does not start another. */
    var onFetchConfig = false
    var fetchFailed = false
    var isLoading = false
    var isShowing = false
    var ready = false
    /** The first-ads load the splash queues until the ads config is at hand. */
    var pendingCallback: (() -> Any?)? = null

    // The backup ad of each format that other_ads_config gives (fetchOtherAdsConfig)
    var otherBanner = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var otherNative = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var otherNativeBanner = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var otherFull = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var otherOpen = BackUpAdsDto(AdsName.AD_MOB.value, "")
    var otherReward = BackUpAdsDto(AdsName.AD_MOB.value, "")

    /**
     * Defaults mirror isFirstAdsAvailable, and its Boolean comes back unchanged.
     */
    fun isAdAvailable(forceCheck: Boolean = false, onAvailable: (() -> Unit)? = null, onResult: ((Boolean) -> Unit)? = null) =
        isFirstAdsAvailable(forceCheck, onAvailable, onResult)

    /**
     * Adapts lambdas that return Any? into the Unit-returning callbacks isFirstAdsAvailable takes;
     * a null lambda stays null, so that callback is skipped.
     */
    fun showSplashAd(forceCheck: Boolean, onAvailable: (() -> Any?)?, onResult: ((Boolean) -> Any?)?) =
        isFirstAdsAvailable(forceCheck, onAvailable?.let { { it() } }, onResult?.let { { result -> it(result) } })

    /**
     * onDone is wrapped so its result is dropped; showAd below makes the same call.
     */
    fun show(activity: Activity?, onShow: (() -> Any?)?, onDone: () -> Any?) = showFirstAds(activity, onShow?.let { { it() } }, { onDone() })

    fun showAd(activity: Activity?, onShow: (() -> Any?)?, onDone: () -> Any?) = show(activity, onShow, onDone)

    /** The start screen's open ad: its id is set and loaded. */
    suspend fun loadAdThenShow(configKey: String) = loadOpenAdsAction(this, configKey)

    /**
     * A fetch came while the cached config is in use: the cached config stands, and a first-ads
     * load still waiting for it runs now.
     */
    fun applyCachedConfig() {
        val callback = pendingCallback ?: return
        // The field is cleared before the call, so a callback that queues a new pendingCallback
        // keeps it, and a second call here finds nothing to run.
        pendingCallback = null
        callback()
    }

    /**
     * The config key serves as both the screen looked up in fullAdsDto and the tracking name, with
     * the remote block time as the minimum gap.
     */
    fun showInterAd(activity: Activity?, configKey: String) = showFullAds(activity, configKey, blockTimeFillAds, configKey)

    /**
     * cbLeft is stored as the after-full-ads action; cbRight runs at once when nothing can be
     * shown.
     */
    fun backpressShow(activity: Activity?, screen: ScreenAds, cbLeft: (() -> Unit)?, cbRight: () -> Unit) =
        showExitFullAds(activity, screen, cbLeft, cbRight)

    /** Loads the full ad of a screen for the activity in front. */
    fun loadFullAds(screenAds: String) = loadFullAds(ActivityTracker.companion.instance.currentActivity?.get(), screenAds)

    /** The stored open-ads config, handed to the callback on the main thread. */
    fun fetchConfig(callback: (OpenAdsDetails?) -> Unit) {
        // OpenAdsFetcher is created per call and delivers through the given callback.
        scope.launch(Dispatchers.Main) { OpenAdsFetcher(callback, this@AdsManager).fetch() }
    }

    /** The orders remote config lists in purchase_user_ignore, as stored, handed to the callback. */
    suspend fun loadBilling(callback: ((List<Any>) -> Unit)?) = loadUserBillingAction(this, callback)

    /**
     * The native ad of a screen in the container, loaded by the network its banner config names
     * (a native banner when the config's type is native_banner).
     * With ads purchased, offline, no config or a failed load, the container is hidden and
     * cancelledCallback runs.
     */
    fun showNativeAd(
        activity: Activity?,
        adContainer: ViewGroup?,
        configKey: String,
        trackingScreen: String,
        cancelledCallback: (() -> Unit)?,
        loadedCallback: (() -> Unit)?
    ) {
        // Tracked before any check, so refused requests are counted too.
        AdsTracking.trackAdsAction(activity, ActionAdsName.NATIVE, StatusAdsResult.BEFORE_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, configKey)
        // One callback serves every network loader; on failure it hides the slot whether or not an
        // ad existed.
        val callback = object : AdLoadCallback() {
            override fun onAdsLoaded() { loadedCallback?.invoke() }
            override fun onAdsLoadFail(hasAdsExist: Boolean) {
                adContainer?.visibility = android.view.View.GONE
                cancelledCallback?.invoke()
            }
        }
        // Refused requests fail at once on the calling thread; accepted ones continue in scope on
        // the main thread.
        if (activity == null || adContainer == null || !NetworkUtils.isNetworkAvailable(activity)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            callback.onAdsLoadFail(false)
            return
        }
        scope.launch(Dispatchers.Main) {
            // Example: if the first entry is disabled and the second is enabled with a non-blank
            // id, the second entry's network and id are used.
            val dto = getDataRepository()?.getBannerDto(configKey)
            val detail = dto?.adsDetails?.firstOrNull { it.enableAds && it.idAds.isNotBlank() }
            when {
                detail == null -> callback.onAdsLoadFail(false)
                // The native_banner layout type is checked before the network name, so such a
                // config goes to NBannerAM.loadNativeAdmob whatever its adsName.
                dto.bannerAdsType == ActionAdsName.NATIVE_BANNER.value ->
                    NBannerAM().loadNativeAdmob(activity, adContainer, detail.idAds, trackingScreen, callback)
                detail.adsName == AdsName.AD_MOB.value ->
                    NativeAM().apply { screen = trackingScreen }.initAdMob(activity, adContainer, detail.idAds, adLoadCallback = callback)
                detail.adsName == AdsName.AD_MANAGER.value ->
                    NativeAdsModManager().apply { screen = trackingScreen }.initAdManager(activity, adContainer, detail.idAds, callback = callback)
                detail.adsName == AdsName.AD_FAN.value ->
                    NativeFan().apply { screen = trackingScreen }.loadNativeFanFragment(adContainer, activity, detail.idAds, callback, AdsLayoutType.NORMAL_LAYOUT)
                // The MAX native loader is not in the build.
                else -> callback.onAdsLoadFail(false)
            }
        }
    }

    /**
     * Readies a screen's native or banner ad before the screen shows its slot. The native and
     * banner loaders are not in the build, so nothing is loaded: the attempt is tracked, and the
     * screen's showNativeAd hides the slot.
     */
    fun preLoadNativeOrBanner(activity: Activity?, configKey: String) {
        AdsTracking.trackAdsAction(activity, ActionAdsName.NATIVE, StatusAdsResult.BEFORE_LOAD, configKey, ActionWithAds.LOAD_ADS)
    }

    /**
     * Loads the exit dialog's AdMob native ad (the "exit" config) for NativeAM.showNativeAdExit,
     * which shows it once loaded and otherwise lets the dialog hide its slot.
     */
    fun prepare() {
        val activity = ActivityTracker.companion.instance.currentActivity?.get()
        // Tracked even when no activity is in front; the load then does not start.
        AdsTracking.trackAdsAction(activity, ActionAdsName.NATIVE, StatusAdsResult.BEFORE_LOAD, "exit", ActionWithAds.LOAD_ADS)
        activity ?: return
        scope.launch(Dispatchers.Main) {
            // The exit slot reads the banner config stored under the key exit.
            val detail = getDataRepository()?.getBannerDto("exit")?.adsDetails?.firstOrNull { it.enableAds }
            NativeAM().initAdMobExitApp(activity, detail?.idAds ?: "")
        }
    }

    /**
     * Answers whether a first-launch ad can be shown now and reports through the callbacks.
     * Purchased users get onResult(false) and false; a missing loader for the configured type, or
     * nothing ready, gives onResult(true) and false; a ready ad gives onAvailable and true without
     * calling onResult. Any type other than the open-ad one is judged by the interstitial loaders;
     * the open type by appOpenManager.isAdAvailable(forceCheck), unless the IronSource override
     * applies.
     */
    fun isFirstAdsAvailable(
        forceCheck: Boolean = false,
        onAvailable: (() -> Unit)? = null,
        onResult: ((Boolean) -> Unit)? = null
    ): Boolean {
        val prefs = SharedPrefsManager.getInstance()
        if (prefs.getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            onResult?.invoke(false)
            return false
        }
        // && binds tighter than ||, so this reads as (open type with no open manager) or (full
        // type with no interstitial loader).
        if (firstAdsType == FirstAdsType.OPEN_AD.value && appOpenManager == null
            || firstAdsType == FirstAdsType.FULL_AD.value && interstitialAds == null
        ) {
            onResult?.invoke(true)
            return false
        }
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            val onNotReady = { onResult?.invoke(true) }
            // Order: IronSource, main AdMob, FAN, MAX and Ad Manager, then backup Ad Manager,
            // AdMob, FAN and MAX; the first ready one triggers onAvailable.
            if (IronSource.isInterstitialReady()) {
                onAvailable?.invoke()
            } else if (interstitialAds?.objectLoadAdmob != null) {
                onAvailable?.invoke()
            } else if (interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                onAvailable?.invoke()
            } else if (interstitialAds?.maxInterstitialAd?.isReady == true) {
                onAvailable?.invoke()
            } else if (interstitialAds?.mAdManagerInterstitialAd != null) {
                onAvailable?.invoke()
            } else if (backupInterstitialAds?.mAdManagerInterstitialAd != null) {
                onAvailable?.invoke()
            } else if (backupInterstitialAds?.objectLoadAdmob != null) {
                onAvailable?.invoke()
            } else if (backupInterstitialAds?.objectLoadFb?.isAdLoaded == true) {
                onAvailable?.invoke()
            } else {
                // The last backup check is negated, so the not-ready case returns early and the
                // ready case falls through to onAvailable.
                if (backupInterstitialAds?.maxInterstitialAd?.isReady != true) {
                    onNotReady()
                    return false
                }
                onAvailable?.invoke()
            }
        } else {
            var forceBidInterIron = false
            // The cast throws when the key is missing or its value is not a Boolean; runCatching
            // swallows that and the flag stays false.
            runCatching {
                forceBidInterIron = otherConfigData["enable_force_bid_inter_iron"] as Boolean
            }
            // With the override on, a ready IronSource interstitial wins even when an open ad is
            // also loaded.
            if (forceBidInterIron && interstitialAds != null && IronSource.isInterstitialReady()) {
                onAvailable?.invoke()
                return true
            }
            // forceCheck is passed through to the open-ad manager's own availability test.
            if (appOpenManager?.isAdAvailable(forceCheck) != true) {
                onResult?.invoke(true)
                return false
            }
            onAvailable?.invoke()
        }
        return true
    }

    /**
     * Mirrors two remote values into prefs: disable_show_first_ads, and, when cache_config parses
     * with forgeUpdate set, the raw cache_config JSON plus a time in seconds, followed by
     * remoteConfig.reset(). Parse or prefs failures are swallowed, so a malformed cache_config
     * leaves the stored values as they were.
     */
    fun checkForgeUpdateCache() {
        try {
            val disableShowFirstAds = remoteConfig?.getBoolean("disable_show_first_ads") ?: false
            SharedPrefsManager.getInstance().putBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", disableShowFirstAds)
        } catch (e: Exception) {
        }
        try {
            val cacheConfig = remoteConfig?.getString("cache_config") ?: ""
            if (!cacheConfig.isBlank()) {
                val cacheDto = Gson().fromJson(cacheConfig, CacheDto::class.java)
                val cacheTime = SharedPrefsManager.getInstance().getPreferences()?.getLong("CACHE_ADS_TIME", -1L) ?: -1L
                // Force update at most once an hour (time in seconds)
                if (cacheDto.forgeUpdate && System.currentTimeMillis() / 1000 - cacheTime > 3600L) {
                    // Example: CACHE_ADS_TIME 1 000 000 with now at 1 003 700 s gives 3 700 > 3
                    // 600, so the cache is rewritten; at 1 002 000 s nothing happens. A missing
                    // time reads as -1 and passes.
                    SharedPrefsManager.getInstance().putString("CACHE_ADS_DTO", cacheConfig)
                    val editor = SharedPrefsManager.getInstance().getPreferences()?.edit()
                    editor?.putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)
                    editor?.apply()
                    remoteConfig?.reset()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the first-launch ad for the configured type and calls onDone when the caller should
     * move on without waiting for one. Purchased users, and a full-ad attempt that leaves
     * showCount unchanged, get onDone at once; a null activity returns with no callback. When an
     * interstitial is shown here, onDone is not called; on the open-ad path it goes to
     * appOpenManager inside an OpenAdsCallback.
     */
    fun showFirstAds(activity: Activity?, onShow: (() -> Unit)?, onDone: () -> Unit) {
        if (activity == null) {
            return
        }
        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            onDone()
            return
        }
        // Flags from an earlier attempt are cleared before this one starts.
        isFullAdsFailed = false
        isFullAdsCancelled = false
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            // With screen entries in the full config, the start screen's own entry decides; with
            // none, whatever interstitial is ready is shown directly.
            if (!fullAdsDto?.fullAdsDetails.isNullOrEmpty()) {
                val shownBefore = showCount
                showFirstFullAds(activity, ScreenAds.START.value, trackingScreen = "start_app", onShow = onShow)
                // showFirstFullAds raises showCount on every path that shows an ad, so an
                // unchanged count means it gave up (activity gone, another ad up, purchased, no
                // entry, disabled, nothing loaded or an exception).
                if (showCount == shownBefore) {
                    onDone()
                }
            } else {
                // canShowExit is cleared here just as in showExitFullAds.
                canShowExit = false
                val currentActivity = WeakReference(activity).get()
                if (currentActivity == null) {
                    onDone()
                } else {
                    try {
                        // An empty after-action is stored before any show and replaced by null
                        // when nothing is ready.
                        afterFullAdsAction = CommonAdsAction {}
                        // Probe order: IronSource, then main AdMob, FAN, MAX and Ad Manager, then
                        // the same four on the backup loader. Each used AdMob, FAN, MAX or Ad
                        // Manager object is set to null right after its show call, so the next
                        // probe does not find it ready again.
                        if (IronSource.isInterstitialReady()) {
                            setFullAdsShowing(true)
                            interstitialAds?.showIronAds()
                        } else if (interstitialAds?.objectLoadAdmob != null) {
                            setFullAdsShowing(true)
                            interstitialAds?.showAdmobAds(currentActivity)
                            interstitialAds?.objectLoadAdmob = null
                        } else if (interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                            setFullAdsShowing(true)
                            interstitialAds?.showFanAds()
                            interstitialAds?.objectLoadFb = null
                        } else if (interstitialAds?.maxInterstitialAd?.isReady == true) {
                            setFullAdsShowing(true)
                            interstitialAds?.showMaxAds()
                            interstitialAds?.maxInterstitialAd = null
                        } else if (interstitialAds?.mAdManagerInterstitialAd != null) {
                            setFullAdsShowing(true)
                            interstitialAds?.showAdManagerAds(currentActivity)
                            interstitialAds?.mAdManagerInterstitialAd = null
                        } else if (backupInterstitialAds?.objectLoadAdmob != null) {
                            setFullAdsShowing(true)
                            backupInterstitialAds?.showAdmobAds(currentActivity)
                            backupInterstitialAds?.objectLoadAdmob = null
                        } else if (backupInterstitialAds?.objectLoadFb?.isAdLoaded == true) {
                            setFullAdsShowing(true)
                            backupInterstitialAds?.showFanAds()
                            backupInterstitialAds?.objectLoadFb = null
                        } else if (backupInterstitialAds?.maxInterstitialAd?.isReady == true) {
                            setFullAdsShowing(true)
                            backupInterstitialAds?.showMaxAds()
                            backupInterstitialAds?.maxInterstitialAd = null
                        } else if (backupInterstitialAds?.mAdManagerInterstitialAd != null) {
                            setFullAdsShowing(true)
                            backupInterstitialAds?.showAdManagerAds(currentActivity)
                            backupInterstitialAds?.mAdManagerInterstitialAd = null
                        } else {
                            afterFullAdsAction = null
                            onDone()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // Open-ad flow: the IronSource override is read the same way as in
            // isFirstAdsAvailable.
            var forceBidInterIron = false
            runCatching {
                forceBidInterIron = otherConfigData["enable_force_bid_inter_iron"] as Boolean
            }
            if (forceBidInterIron && interstitialAds != null && IronSource.isInterstitialReady()) {
                setFullAdsShowing(true)
                interstitialAds?.showIronAds()
                val eventName = TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER
                val params = arrayOf("action_name" to "start_show_first_ads", "action_type" to "show_inter_iron")
                // Logging runs on the shared executor, off the calling thread; when the executor
                // holder or its executor is null the event is skipped.
                AppExecutors.getInstance()?.executor()?.execute {
                    FirebaseTracking.logEvent(activity, eventName, params)
                }
                return
            }
            val eventName = TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER
            val params = arrayOf("action_name" to "start_show_first_ads", "action_type" to "show_open")
            AppExecutors.getInstance()?.executor()?.execute {
                FirebaseTracking.logEvent(activity, eventName, params)
            }
            // onDone is wrapped in OpenAdsCallback, so the open-ad manager decides when the flow
            // continues.
            appOpenManager?.showAdIfAvailable(
                activity,
                trackingScreen = "start_app",
                callback = OpenAdsCallback(onDone, 1),
                callbackAction = null
            )
        }
    }

    /**
     * Treats the screen in front as busy with an ad when its class name contains any fragment from
     * a fixed list: ad-SDK screen names plus some of the app's own screens (uninstall dialog, PDF
     * reader entries, premium screen). A null or blank name, as before any activity is tracked,
     * counts as not busy. Matching is case-sensitive substring matching, so a class name
     * containing "environment" also matches the "iron" fragment.
     */
    fun containAdsActivity(): Boolean {
        val name = ActivityTracker.companion.instance.currentActivity?.get()?.javaClass?.name
        if (name == null || name.isBlank()) {
            return false
        }
        return name.contains("ads.AdActivity") || name.contains("facebook")
                || name.contains("UnInstallDialog") || name.contains("bytedance")
                || name.contains("iron") || name.contains("applovin")
                || name.contains("mbridge") || name.contains("chartboost")
                || name.contains("vungle") || name.contains("adcolony")
                || name.contains("unity3d") || name.contains("hyprmx")
                || name.contains("inmobi") || name.contains("tapjoy")
                || name.contains("PDFReaderDirectorActivity")
                || name.contains("PDFReaderOpenDeviceActivity") || name.contains("PremiumActivity")
    }

    /**
     * Reads every ad setting from the remote config and falls back, per key, to the stored
     * repository copy when the remote JSON is empty or fails to parse. It publishes the result to
     * the fields and saves it to the repository and prefs. Only the full and other configs,
     * firstAdsType, blockTimeFillAds, backupFullDto and otherConfigData stay in fields; open,
     * banner, rewarded and billing data go to storage only. Tracking logs start, success or
     * exception, and the final check reports a total failure.
     */
    suspend fun getAllRemoteConfig(context: Context) {
        // Declared outside the try, so the final check sees whatever was parsed before an
        // exception.
        var openAdsDetails: OpenAdsDetails? = null
        var bannerList: List<*> = emptyList<Any>()
        try {
            try {
                // checkForgeUpdateCache writes the same key again at the end.
                val disableShowFirstAds = remoteConfig?.getBoolean("disable_show_first_ads") ?: false
                SharedPrefsManager.getInstance().putBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", disableShowFirstAds)
            } catch (e: Exception) {
            }
            val startParams = arrayOf("action_name" to "remote_config_start_get_data")
            AppExecutors.getInstance()?.executor()?.execute {
                FirebaseTracking.logRemoteConfig(context, startParams)
            }
            val otherAdsConfig = remoteConfig?.getString("other_ads_config") ?: ""
            // A null remoteConfig yields the open-ad default; a blank remote value is mapped to it
            // below.
            var adsType = remoteConfig?.getString("first_ads_type") ?: FirstAdsType.OPEN_AD.value
            if (adsType.isBlank()) {
                adsType = FirstAdsType.OPEN_AD.value
            }
            firstAdsType = adsType
            val cacheConfig = remoteConfig?.getString("cache_config") ?: ""
            // Only a null remoteConfig gives 500 here; with no value or default for the key,
            // getLong returns 0, which turns off the time gap in showFullAds.
            blockTimeFillAds = remoteConfig?.getLong("block_time_show_full_ads") ?: 500L
            if (!cacheConfig.isBlank()) {
                SharedPrefsManager.getInstance().putString("CACHE_ADS_DTO", cacheConfig)
            }

            // Locally stored config, used when the remote values are missing or invalid
            val localFullDto = getDataRepository()?.getFullDto()
            val localOpenDetails = getDataRepository()?.getOpenAdsDto()
            val localBanners = getDataRepository()?.getAllBanner()
            val localRewarded = getDataRepository()?.getAllRewarded()
            val localUserBilling = getDataRepository()?.getAllUserBilling()
            val localOtherDto = getDataRepository()?.getOtherDto()

            val fullAdsConfig = remoteConfig?.getString("full_ads_config") ?: ""
            val openAdsConfig = remoteConfig?.getString("open_ads_config") ?: ""
            val rewardedAdsConfig = remoteConfig?.getString("rewarded_ads_config") ?: ""
            val purchaseUserIgnore = remoteConfig?.getString("purchase_user_ignore") ?: ""
            val bannerAdsConfig = remoteConfig?.getString("banner_ads_config") ?: ""
            val backupFullAdsConfig = remoteConfig?.getString("backup_full_ads_config") ?: ""
            val disablePremium = remoteConfig?.getBoolean("disable_premium") ?: false
            val otherConfig = remoteConfig?.getString("other_config_data") ?: ""

            // Gson returns null for an empty string, so a missing key leaves the built-in
            // backupFullDto in place.
            val backupDto = try {
                Gson().fromJson(backupFullAdsConfig, BackUpAdsDto::class.java)
            } catch (e: Exception) {
                null
            }
            // If other_config_data fails to parse, the previous map is kept and nothing is saved
            // to prefs.
            runCatching {
                otherConfigData = Gson().fromJson<HashMap<String, Any>>(otherConfig, HashMap::class.java)
                SharedPrefsManager.getInstance().putString("KEY_OTHER_CONFIG_DATA", otherConfig)
            }
            if (backupDto != null && !backupDto.idAds.isBlank() && !backupDto.adsName.isBlank()) {
                backupFullDto = backupDto
                // The raw JSON string is saved, not the parsed object.
                SharedPrefsManager.getInstance().putString("BACKUP_FULL_ADS_DTO", backupFullAdsConfig)
            }
            SharedPrefsManager.getInstance().putBoolean("ADS_KEY_DISABLE_PREMIUM", disablePremium)

            // An empty remote string parses to null and falls back to the stored copy; malformed
            // JSON throws and falls back the same way. The same pattern applies to each config
            // below.
            val fullDto = try {
                Gson().fromJson(fullAdsConfig, FullAdsDto::class.java) ?: localFullDto
            } catch (e: Exception) {
                localFullDto
            }
            openAdsDetails = try {
                Gson().fromJson(openAdsConfig, OpenAdsDetails::class.java) ?: localOpenDetails
            } catch (e: Exception) {
                localOpenDetails
            }
            val rewardedList = try {
                // Lists end as an empty ArrayList when neither remote nor stored data exists, so
                // the isNotEmpty checks below skip storing them.
                Gson().fromJson(rewardedAdsConfig, RewardedListToken().type) ?: localRewarded ?: ArrayList()
            } catch (e: Exception) {
                localRewarded ?: ArrayList()
            }
            val banners = try {
                Gson().fromJson(bannerAdsConfig, BannerListToken().type) ?: localBanners ?: ArrayList()
            } catch (e: Exception) {
                localBanners ?: ArrayList()
            }
            bannerList = banners
            val userBillingList = try {
                Gson().fromJson(purchaseUserIgnore, UserBillingListToken().type) ?: localUserBilling ?: ArrayList()
            } catch (e: Exception) {
                localUserBilling ?: ArrayList()
            }
            val otherDto = try {
                // Three-step fallback: remote, then stored, then the current field; on a parse
                // error only the stored copy is used, which may be null.
                Gson().fromJson(otherAdsConfig, OtherAdsDto::class.java) ?: localOtherDto ?: otherAdsDto
            } catch (e: Exception) {
                localOtherDto
            }

            // The fields are set before the storage writes, and onAdsLoaded is posted to the main
            // thread instead of being called inline here.
            fullAdsDto = fullDto
            otherAdsDto = otherDto
            scope.launch(Dispatchers.Main) {
                onAdsLoaded?.invoke()
            }
            localOpenDetails?.itemAds?.firstOrNull { it.screenName == ScreenAds.IN_APP.value }

            // Saved whichever source adsType came from.
            SharedPrefsManager.getInstance().putString("FIRST_ADS_TYPE", adsType)
            // Each value is stored only when present (non-null, or a non-empty list), so a missing
            // one leaves the stored copy as it was.
            if (fullDto != null) {
                getDataRepository()?.insertFull(fullDto)
            }
            val details = openAdsDetails
            if (details != null) {
                getDataRepository()?.insertOpen(details)
            }
            if (banners.isNotEmpty()) {
                getDataRepository()?.insertAllBanner(banners)
            }
            // Written to the KEY_APP prefs file directly, not through SharedPrefsManager.
            val editor = context.getSharedPreferences("KEY_APP", 0).edit()
            editor.putLong("BLOCK_TIME_FILL_ADS", blockTimeFillAds)
            editor.apply()
            if (rewardedList.isNotEmpty()) {
                getDataRepository()?.insertAllRewarded(rewardedList)
            }
            if (userBillingList.isNotEmpty()) {
                getDataRepository()?.insertAllUserBilling(userBillingList)
            }
            if (otherDto != null) {
                getDataRepository()?.insertOther(otherDto)
            }
            // A blank value for any of these three keys resets remote config, which clears its
            // fetched and activated values.
            if (bannerAdsConfig.isBlank() || fullAdsConfig.isBlank() || openAdsConfig.isBlank()) {
                remoteConfig?.reset()
            }
            // Runs after the main parse and may reset remote config as well.
            checkForgeUpdateCache()
            val successParams = arrayOf("action_name" to "remote_config_success_get_data")
            AppExecutors.getInstance()?.executor()?.execute {
                FirebaseTracking.logRemoteConfig(context, successParams)
            }
        } catch (e: Exception) {
            val exceptionParams = arrayOf("action_name" to "remote_config_exception_get_data")
            AppExecutors.getInstance()?.executor()?.execute {
                FirebaseTracking.logRemoteConfig(context, exceptionParams)
            }
            // The full stack trace goes to the error log.
            AdsLogger.logError("ConfigAds_ getAllRemoteConfig:Exception: " + e.stackTraceToString())
        }
        // Example: blank remote keys with an empty repository leave fullDto and openAdsDetails
        // null and banners empty, so the listener fires; one stored banner list is enough to skip
        // it.
        if (fullAdsDto == null && openAdsDetails == null && bannerList.isEmpty()) {
            configListener?.onRemoteConfigFailed()
            isDataLoaded = true
        }
    }

    /**
     * Prefers the injected repository, otherwise the shared CommonAdsDataRepository instance.
     */
    fun getDataRepository(): CommonAdsDataRepository? {
        return repository ?: CommonAdsDataRepository.getInstance()
    }

    /**
     * Delivers the stored other-ads config (not the otherAdsDto field) on the main thread.
     */
    fun getOtherAds(callback: (OtherAdsDto?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            callback(getDataRepository()?.getOtherDto())
        }
    }

    /**
     * Example: otherFull with idAds of only spaces counts as blank, so backupOtherDto is returned.
     */
    fun getOtherFullBackup(): BackUpAdsDto {
        val idAds = otherAdsDto?.otherFull?.idAds
        if (idAds == null || idAds.isBlank()) {
            return backupOtherDto
        }
        return otherAdsDto?.otherFull ?: backupOtherDto
    }

    /**
     * Runs the queued exit action and then the general one, each once, but only when no ad is on
     * screen. When firstAdsType equals AdsType.OPEN_AD.value and an open manager exists, only that
     * manager's showing flag is checked; otherwise isOtherAdsShowing decides, which also counts ad
     * screens in front.
     */
    fun invokePendingActions() {
        val manager = appOpenManager
        val showingAd = if (firstAdsType == AdsType.OPEN_AD.value && manager != null) {
            manager.isShowingAd
        } else {
            isOtherAdsShowing()
        }
        if (showingAd) {
            return
        }
        // Each field is cleared after its action runs, so anything the action stores in the same
        // field is dropped.
        pendingExitAction?.action?.invoke()
        pendingExitAction = null
        pendingAction?.action?.invoke()
        pendingAction = null
    }

    /**
     * Builds each loader only once: repeated calls keep the existing objects, so the activity
     * passed on a later call does not reach loaders already built. Rewarded ads are built only
     * when loadRewarded is true and none exists yet.
     */
    fun initAds(activity: Activity, loadRewarded: Boolean) {
        if (appOpenManager == null) {
            val manager = AppOpenManager.getInstance(ActivityTracker.companion.instance.application)
            appOpenManager = manager
            // The open-ad manager's load and show callbacks are separate OpenAdsCallback instances
            // that report back to this manager.
            manager.loadCallback = OpenAdsCallback(this, 0)
            appOpenManager?.showAdsCallback = OpenAdsCallback(this, 2)
        }
        if (interstitialAds == null) {
            // The retry holder is created once and shared only with this loader's callback.
            val retryRef = LoadRetryRef()
            interstitialAds = InterstitialAds.getInstance(InterstitialLoadCallback(this, activity, retryRef))
        }
        if (backupInterstitialAds == null) {
            backupInterstitialAds = InterstitialAds.getInstance2(AdsLoadCallback(this, activity, 0))
        }
        if (loadRewarded && rewardedAds == null) {
            rewardedAds = RewardedAdsControl.getInstance(AdsLoadCallback(this, activity, 1))
        }
    }

    /**
     * Busy when either interstitial loader is showing, the showing flag is set, the open ad is up
     * or an ad screen is in front; false only when all of these are clear.
     */
    fun isOtherAdsShowing(): Boolean {
        var isShowing = true
        if (interstitialAds?.isAdsShowing != true) {
            if (backupInterstitialAds?.isAdsShowing != true && !isFullAdsShowing) {
                if (appOpenManager?.isShowingAd != true && !containAdsActivity()) {
                    isShowing = false
                }
            }
        }
        return isShowing
    }

    /**
     * Tracks the request in three stages (before load, no internet, start load) and hands the
     * actual load to BannerLoadTask on the main thread.
     */
    fun loadBanner(
        activity: Activity,
        group: ViewGroup?,
        adsScreen: String,
        trackingScreen: String,
        onFailed: (() -> Unit)?,
        onLoaded: (() -> Unit)?
    ) {
        // Shared failure path: the container is emptied before onFailed runs, so no old banner
        // stays in the slot.
        val onLoadFailed = {
            group?.removeAllViews()
            onFailed?.invoke()
        }
        AdsTracking.trackAdsAction(activity, ActionAdsName.BANNER, StatusAdsResult.BEFORE_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name")
        // With no network the request stops before any coroutine starts.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.BANNER, StatusAdsResult.NO_INTERNET, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name")
            onLoadFailed()
            return
        }
        AdsTracking.trackAdsAction(activity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name")
        scope.launch(Dispatchers.Main) {
            BannerLoadTask(this@AdsManager, adsScreen, activity, group, trackingScreen, { onLoadFailed() }) { onLoaded?.invoke() }.run()
        }
    }

    /**
     * Starts loading the main interstitial for a screen and, for in-app screens, the backup too;
     * START and START_CUSTOM never load the backup from here, and a null activity does nothing.
     * showFullAds passes loadBackup = false after a backup show, so only the main slot is
     * refilled.
     */
    fun loadFullAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds = ScreenAds.IN_APP,
        trackingScreen: String = screenAds,
        loadBackup: Boolean = true
    ) {
        if (activity != null) {
            isFullAdsFailed = false
            isFullAdsCancelled = false
            interstitialAds?.loadFullAds(activity, screenAds, fullAdsDto, screenType, trackingScreen)
            if (screenType != ScreenAds.START && screenType != ScreenAds.START_CUSTOM && loadBackup) {
                loadBackupFullAds(activity, trackingScreen)
            }
        }
    }

    /**
     * Launched on the main thread; the backup loader gets the tracking name as its screen and the
     * in-app type.
     */
    fun loadBackupFullAds(activity: Activity, trackingScreen: String) {
        scope.launch(Dispatchers.Main) {
            backupInterstitialAds?.loadFullAds(activity, trackingScreen, fullAdsDto, ScreenAds.IN_APP, trackingScreen)
        }
    }

    /**
     * A true call drops any pending reset and schedules resetShowingRunnable 60 000 ms later; a
     * false call cancels the pending reset and clears the flag at once. Repeated true calls push
     * the reset back: two calls 30 s apart clear the flag 90 s after the first.
     */
    fun setFullAdsShowing(isShowing: Boolean) {
        if (isShowing) {
            handler?.removeCallbacks(resetShowingRunnable)
            handler?.postDelayed(resetShowingRunnable, 60000L)
        } else {
            handler?.removeCallbacks(resetShowingRunnable)
            isFullAdsShowing = isShowing
        }
    }

    /**
     * Shows whatever interstitial is ready for a screen's exit flow, in the same order as the
     * first-ads path without config. It needs an enabled entry for the screen in fullAdsDto but
     * ignores its rate, gap and target network. onClosed becomes the after-action; onNotShow runs
     * at once when the activity is gone, the entry is missing or disabled, or nothing is loaded.
     */
    fun showExitFullAds(activity: Activity?, screen: ScreenAds, onClosed: (() -> Unit)?, onNotShow: () -> Unit) {
        canShowExit = false
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            onNotShow()
            return
        }
        val details = fullAdsDto?.fullAdsDetails?.firstOrNull { it.screenName == screen.value }
        if (details != null && details.enableAds) {
            try {
                afterFullAdsAction = CommonAdsAction { onClosed?.invoke() }
                if (IronSource.isInterstitialReady()) {
                    setFullAdsShowing(true)
                    interstitialAds?.showIronAds()
                } else if (interstitialAds?.objectLoadAdmob != null) {
                    setFullAdsShowing(true)
                    interstitialAds?.showAdmobAds(currentActivity)
                    interstitialAds?.objectLoadAdmob = null
                } else if (interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                    setFullAdsShowing(true)
                    interstitialAds?.showFanAds()
                    interstitialAds?.objectLoadFb = null
                } else if (interstitialAds?.maxInterstitialAd?.isReady == true) {
                    setFullAdsShowing(true)
                    interstitialAds?.showMaxAds()
                    interstitialAds?.maxInterstitialAd = null
                } else if (interstitialAds?.mAdManagerInterstitialAd != null) {
                    setFullAdsShowing(true)
                    interstitialAds?.showAdManagerAds(currentActivity)
                    interstitialAds?.mAdManagerInterstitialAd = null
                } else if (backupInterstitialAds?.objectLoadAdmob != null) {
                    setFullAdsShowing(true)
                    backupInterstitialAds?.showAdmobAds(currentActivity)
                    backupInterstitialAds?.objectLoadAdmob = null
                } else if (backupInterstitialAds?.objectLoadFb?.isAdLoaded == true) {
                    setFullAdsShowing(true)
                    backupInterstitialAds?.showFanAds()
                    backupInterstitialAds?.objectLoadFb = null
                } else if (backupInterstitialAds?.maxInterstitialAd?.isReady == true) {
                    setFullAdsShowing(true)
                    backupInterstitialAds?.showMaxAds()
                    backupInterstitialAds?.maxInterstitialAd = null
                } else if (backupInterstitialAds?.mAdManagerInterstitialAd != null) {
                    setFullAdsShowing(true)
                    backupInterstitialAds?.showAdManagerAds(currentActivity)
                    backupInterstitialAds?.mAdManagerInterstitialAd = null
                } else {
                    afterFullAdsAction = null
                    onNotShow()
                }
            } catch (e: Exception) {
            }
            // Returning here keeps onNotShow from running after a show or a swallowed exception.
            return
        }
        onNotShow()
    }

    /**
     * Clears the failed and cancelled flags now and shows after delay ms on the main thread, with
     * blockTimeFillAds read when the delay ends; the activity is held until then.
     */
    fun showFullAdsDelay(activity: Activity?, screen: String, trackingScreen: String, delay: Long) {
        if (activity == null) {
            return
        }
        isFullAdsFailed = false
        isFullAdsCancelled = false
        Handler(Looper.getMainLooper()).postDelayed({
            showFullAds(activity, screen, blockTimeFillAds, trackingScreen)
        }, delay)
    }

    /**
     * Shows an in-app interstitial for a screen after a chain of guards. Each guard tracks its
     * reason and runs invokePendingActions, so the caller's queued work still happens: activity
     * gone, another ad up, too soon after lastShowTime (except START and START_CUSTOM), purchased,
     * no entry, rate block, entry disabled. It then tries the entry's target network, then the
     * main loader, then the backup. A shown ad raises showCount, lowers firstTimeShow by one down
     * to zero, and leaves pending actions queued.
     */
    fun showFullAds(activity: Activity?, screen: String, blockTime: Long, trackingScreen: String) {
        if (activity == null) {
            return
        }
        AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.BEFORE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
            invokePendingActions()
            return
        }
        // A busy screen hands over to the queued actions instead of stacking a second ad.
        if (isOtherAdsShowing()) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ADS_SHOWING, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
            invokePendingActions()
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with blockTime 500, a lastShowTime 300 ms ago blocks this show and one 800 ms
        // ago lets it through.
        if (screen != ScreenAds.START.value && screen != ScreenAds.START_CUSTOM.value
            && currentTimeMillis - lastShowTime < blockTime
        ) {
            setFullAdsShowing(false)
            invokePendingActions()
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ADS_SHOW_FAST, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
            return
        }
        try {
            if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
                || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
            ) {
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
                setFullAdsShowing(false)
                invokePendingActions()
                return
            }
            // The first entry with a matching screenName wins; later duplicates are ignored.
            val details = fullAdsDto?.fullAdsDetails?.firstOrNull { it.screenName == screen }
            if (details == null) {
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.OBJECT_ADS_EMPTY, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
                setFullAdsShowing(false)
                invokePendingActions()
                return
            }
            // Ads are shown only on every "nextTimeShow"-th request
            details.displayTimeCount = details.displayTimeCount + 1
            // Example: nextTimeShow 3 shows on the 3rd, 6th and 9th request and blocks the rest.
            // The count lives on the config object, so it carries over until fullAdsDto is
            // replaced. A nextTimeShow of 0 throws here and ends in the EXCEPTION branch.
            if (details.displayTimeCount % details.nextTimeShow != 0) {
                setFullAdsShowing(false)
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.RATE_SHOW_ADS_BLOCK, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
                invokePendingActions()
                return
            }
            // Checked after the counter, so requests on a disabled screen still advance
            // displayTimeCount.
            if (!details.enableAds) {
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.OBJECT_ADS_DISABLE, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
                setFullAdsShowing(false)
                invokePendingActions()
                return
            }

            // The configured target network is tried first
            if (details.targetAdsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "target_" + AdsName.AD_IRON.value)
                setFullAdsShowing(true)
                interstitialAds?.showIronAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            // A target network that is not ready is not waited for; the checks below then take any
            // ready network.
            if (details.targetAdsName == AdsName.AD_MANAGER.value && interstitialAds?.mAdManagerInterstitialAd != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "target_" + AdsName.AD_MANAGER.value)
                setFullAdsShowing(true)
                interstitialAds?.showAdManagerAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (details.targetAdsName == AdsName.AD_MOB.value && interstitialAds?.objectLoadAdmob != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "target_" + AdsName.AD_MOB.value)
                setFullAdsShowing(true)
                interstitialAds?.showAdmobAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (details.targetAdsName == AdsName.AD_FAN.value && interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "target_" + AdsName.AD_FAN.value)
                setFullAdsShowing(true)
                interstitialAds?.showFanAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (details.targetAdsName == AdsName.AD_MAX.value && interstitialAds?.maxInterstitialAd?.isReady == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "target_" + AdsName.AD_MAX.value)
                setFullAdsShowing(true)
                interstitialAds?.showMaxAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }

            // Without a ready target, the main-loader order is IronSource, Ad Manager, AdMob, FAN,
            // MAX.
            if (IronSource.isInterstitialReady()) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_IRON.value)
                setFullAdsShowing(true)
                interstitialAds?.showIronAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (interstitialAds?.mAdManagerInterstitialAd != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
                setFullAdsShowing(true)
                interstitialAds?.showAdManagerAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (interstitialAds?.objectLoadAdmob != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
                setFullAdsShowing(true)
                interstitialAds?.showAdmobAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_FAN.value)
                setFullAdsShowing(true)
                interstitialAds?.showFanAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }
            if (interstitialAds?.maxInterstitialAd?.isReady == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
                setFullAdsShowing(true)
                interstitialAds?.showMaxAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                return
            }

            // Backup order is Ad Manager, AdMob, FAN, MAX; after a backup show the main loader is
            // reloaded for this screen, without reloading the backup.
            if (backupInterstitialAds?.mAdManagerInterstitialAd != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MANAGER.value)
                setFullAdsShowing(true)
                backupInterstitialAds?.showAdManagerAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                loadFullAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (backupInterstitialAds?.objectLoadAdmob != null) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MOB.value)
                setFullAdsShowing(true)
                backupInterstitialAds?.showAdmobAds(currentActivity)
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                loadFullAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (backupInterstitialAds?.objectLoadFb?.isAdLoaded == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_FAN.value)
                setFullAdsShowing(true)
                backupInterstitialAds?.showFanAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                loadFullAds(currentActivity, screen, loadBackup = false)
                return
            }
            if (backupInterstitialAds?.maxInterstitialAd?.isReady == true) {
                showCount++
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MAX.value)
                setFullAdsShowing(true)
                backupInterstitialAds?.showMaxAds()
                if (details.firstTimeShow > 0) {
                    details.firstTimeShow = details.firstTimeShow - 1
                }
                loadFullAds(currentActivity, screen, loadBackup = false)
                return
            }
            // Nothing ready: reloads this screen (with the backup for in-app types) and lets the
            // queued actions run.
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ADS_NOT_EXIST, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
            loadFullAds(currentActivity, screen)
            invokePendingActions()
        } catch (e: Exception) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.EXCEPTION, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_full_ads_name")
            setFullAdsShowing(false)
            invokePendingActions()
        }
    }

    /**
     * Start-screen variant of showFullAds, with the same guards for activity, other ads, purchase,
     * entry and enabled state, but no time gap, rate counter or target network. onShow runs as the
     * ad goes up: after the show call for IronSource, before it for every other network. A shown
     * backup ad does not trigger a reload.
     */
    fun showFirstFullAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds = ScreenAds.START,
        trackingScreen: String,
        onShow: (() -> Unit)?
    ) {
        val currentActivity = WeakReference(activity).get()
        AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.BEFORE_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
        if (currentActivity == null) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
            invokePendingActions()
        } else if (isOtherAdsShowing()) {
            AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ADS_SHOWING, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
            invokePendingActions()
        } else {
            try {
                if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
                    || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
                ) {
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
                    setFullAdsShowing(false)
                    invokePendingActions()
                    return
                }
                val details = fullAdsDto?.fullAdsDetails?.firstOrNull { it.screenName == screenAds }
                if (details == null) {
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.OBJECT_ADS_EMPTY, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
                    setFullAdsShowing(false)
                    invokePendingActions()
                    return
                }
                if (!details.enableAds) {
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.OBJECT_ADS_DISABLE, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
                    setFullAdsShowing(false)
                    invokePendingActions()
                    return
                }
                // Same order as showFullAds without a target: IronSource, then the main loader's
                // Ad Manager, AdMob, FAN and MAX, then the backup's four.
                if (IronSource.isInterstitialReady()) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_IRON.value)
                    interstitialAds?.showIronAds()
                    onShow?.invoke()
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (interstitialAds?.mAdManagerInterstitialAd != null) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
                    onShow?.invoke()
                    interstitialAds?.showAdManagerAds(currentActivity)
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (interstitialAds?.objectLoadAdmob != null) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
                    onShow?.invoke()
                    interstitialAds?.showAdmobAds(currentActivity)
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (interstitialAds?.objectLoadFb?.isAdLoaded == true) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_FAN.value)
                    onShow?.invoke()
                    interstitialAds?.showFanAds()
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (interstitialAds?.maxInterstitialAd?.isReady == true) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MAX.value)
                    onShow?.invoke()
                    interstitialAds?.showMaxAds()
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (backupInterstitialAds?.mAdManagerInterstitialAd != null) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MANAGER.value)
                    onShow?.invoke()
                    backupInterstitialAds?.showAdManagerAds(currentActivity)
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (backupInterstitialAds?.objectLoadAdmob != null) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MOB.value)
                    onShow?.invoke()
                    backupInterstitialAds?.showAdmobAds(currentActivity)
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (backupInterstitialAds?.objectLoadFb?.isAdLoaded == true) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_FAN.value)
                    onShow?.invoke()
                    backupInterstitialAds?.showFanAds()
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                if (backupInterstitialAds?.maxInterstitialAd?.isReady == true) {
                    showCount++
                    setFullAdsShowing(true)
                    AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.START_SHOW, trackingScreen, ActionWithAds.SHOW_ADS, "backup_" + AdsName.AD_MAX.value)
                    onShow?.invoke()
                    backupInterstitialAds?.showMaxAds()
                    if (details.firstTimeShow > 0) {
                        details.firstTimeShow = details.firstTimeShow - 1
                    }
                    return
                }
                // loadFullAds is called with its in-app default type here, so the backup loader is
                // reloaded too, even for the start screen.
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.ADS_NOT_EXIST, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
                loadFullAds(currentActivity, screenAds)
                invokePendingActions()
            } catch (e: Exception) {
                AdsTracking.trackAdsAction(activity, ActionAdsName.FULL, StatusAdsResult.EXCEPTION, trackingScreen, ActionWithAds.SHOW_ADS, "before_show_first_ads_name")
                setFullAdsShowing(false)
                invokePendingActions()
            }
        }
    }
}
