/*
 * Runs one of a fixed set of background jobs chosen by the integer id given at construction, so a
 * single Runnable type can be handed to an executor for many unrelated jobs. The shared instances
 * in the companion object each carry one id, and run dispatches on it with a when. Most branches
 * first ask CrashGuard whether the owning class is disabled and send any Throwable to
 * CrashGuard.handle with that class, so the failure is reported there instead of leaving run. The
 * jobs read and replace shared singletons such as ReasonLogger, PurchaseResultHandler,
 * SessionHolder and ModelManager, and task 13 schedules INIT_ONCE on the app executor.
 */
package app.core

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.welnoren.dynamic.smart.service.NotificationServiceController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * The id never changes after construction and selects the branch taken in run; ids 0 to 17 have
 * their own branches, id 1 does nothing, and any other id takes the else branch.
 */
class BackgroundTask(@JvmField val id: Int) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                // getInstance may return null, in which case the safe call skips deactivation.
                val controller = NotificationServiceController.getInstance()
                controller?.setActive(false)
            }
            1 -> {
                // nothing to do
            }
            2 -> StateFlusher.flush()
            3 -> {
                if (!CrashGuard.isDisabled(ReasonLogger::class.java)) {
                    try {
                        // The stored instance is cleared before the mode check, so it is cleared
                        // even when the flush below is skipped.
                        ReasonLogger.instance = null
                        // Under EXPLICIT_ONLY the timer never flushes; every other mode flushes
                        // with the TIMER reason.
                        if (AutoLogPolicy.getFlushMode() != FlushMode.EXPLICIT_ONLY) {
                            ReasonLogger.flush(ReasonHolder.TIMER)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ReasonLogger::class.java)
                    }
                }
            }
            4 -> {
                if (!CrashGuard.isDisabled(ReasonLogger::class.java)) {
                    try {
                        // The current recorder is persisted before being replaced; if persist
                        // throws, the replacement is skipped and the old recorder stays in place.
                        EventStore.persist(ReasonLogger.recorder)
                        ReasonLogger.recorder = EventRecorder(1)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ReasonLogger::class.java)
                    }
                }
            }
            5 -> {
                // A set is used so an application id that appears in several keys is fetched only
                // once.
                val appIds = HashSet<String>()
                var keys: Set<AppIdPair>? = null
                if (!CrashGuard.isDisabled(ReasonLogger::class.java)) {
                    try {
                        keys = ReasonLogger.recorder.keySet()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ReasonLogger::class.java)
                    }
                }
                // If ReasonLogger is disabled or keySet threw, keys stays null and orEmpty makes
                // both loops do nothing.
                for (key in keys.orEmpty()) {
                    appIds.add(key.applicationId)
                }
                for (appId in appIds) {
                    // The second argument is true here, whereas task 6 passes false for its fetch.
                    AppConfigLoader.fetchSettings(appId, true)
                }
            }
            6 -> {
                if (!CrashGuard.isDisabled(ConfigFetcher::class.java)) {
                    try {
                        val context = AppContext.getApplicationContext()
                        val info = DeviceInfo.fromContext(context)
                        // A null info counts as not opted out, so work proceeds unless info exists
                        // and is opted out.
                        if (!(info != null && info.optedOut)) {
                            if (!CrashGuard.isDisabled(ConfigFetcher)) {
                                try {
                                    val settings = AppConfigLoader.fetchSettings(AppContext.getApplicationId(), false)
                                    if (settings != null) {
                                        val configJson = settings.configJson
                                        if (configJson != null) {
                                            try {
                                                // The rules are cleared before parsing, so rules
                                                // from earlier settings do not linger; if the JSON
                                                // is malformed the clear has already happened and
                                                // the rules stay empty.
                                                EventData2.getRules().clear()
                                                EventData2.loadFrom(JSONObject(configJson))
                                            } catch (e: JSONException) {
                                                // malformed settings are ignored
                                            }
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(e, ConfigFetcher)
                                }
                            }
                            // The flag is set even when fetching or parsing settings failed, since
                            // those failures are caught by the inner blocks; only an opt-out or an
                            // outer failure leaves it unset.
                            ConfigFetcher.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ConfigFetcher::class.java)
                    }
                }
            }
            7 -> {
                val context = AppContext.getApplicationContext()
                // In-app purchases are logged first with a last argument of false, then
                // subscriptions with true.
                val purchases = PurchaseQuery.getInappPurchases(context, PurchaseResultHandler.billingService)
                PurchaseResultHandler.logPurchases(PurchaseResultHandler.purchaseCache, context, purchases, false)
                val billingService = PurchaseResultHandler.billingService
                var subscriptions: ArrayList<String>? = null
                if (!CrashGuard.isDisabled(PurchaseQuery::class.java)) {
                    try {
                        subscriptions = PurchaseQuery.filterPurchases(
                            PurchaseQuery.getPurchases(context, billingService, "subs")
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, PurchaseQuery::class.java)
                    }
                }
                // If the subscription query was skipped or failed, subscriptions is still null and
                // is passed as null.
                PurchaseResultHandler.logPurchases(PurchaseResultHandler.purchaseCache, context, subscriptions, true)
            }
            8 -> {
                val context = AppContext.getApplicationContext()
                val inappPurchases = PurchaseQuery.getInappPurchases(context, PurchaseResultHandler.billingService)
                var purchases: ArrayList<String>? = null
                // Purchase history is consulted only when the current in-app list is empty; a
                // non-empty list is logged as it is.
                if (inappPurchases.isEmpty()) {
                    val billingService = PurchaseResultHandler.billingService
                    if (!CrashGuard.isDisabled(PurchaseQuery::class.java)) {
                        try {
                            val empty = ArrayList<String>()
                            // History is read only when a billing service exists and the billing
                            // interface class loads and has getPurchaseHistory; a missing service,
                            // class or method logs an empty list instead.
                            purchases = if (billingService != null) {
                                val serviceClass = PurchaseQuery.loadClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (serviceClass != null &&
                                    PurchaseQuery.findMethod(serviceClass, "getPurchaseHistory") != null
                                ) {
                                    PurchaseQuery.filterPurchases(
                                        PurchaseQuery.getPurchaseHistory(context, billingService, "inapp")
                                    )
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (e: Throwable) {
                            // On failure purchases stays null, and null is what gets logged below.
                            CrashGuard.handle(e, PurchaseQuery::class.java)
                        }
                    }
                } else {
                    purchases = inappPurchases
                }
                PurchaseResultHandler.logPurchases(PurchaseResultHandler.purchaseCache, context, purchases, false)
            }
            9 -> {
                if (!CrashGuard.isDisabled(EventFlusher::class.java)) {
                    try {
                        EventFlusher.flush()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, EventFlusher::class.java)
                    }
                }
            }
            10 -> {
                // Runs the same flush under the same guard as task 9.
                if (!CrashGuard.isDisabled(EventFlusher::class.java)) {
                    try {
                        EventFlusher.flush()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, EventFlusher::class.java)
                    }
                }
            }
            11 -> {
                // Restoration happens only when no session is held, so an existing session is
                // never replaced.
                if (SessionHolder.currentSession == null) {
                    var session: SessionData? = null
                    val prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplicationContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    // All three stored values must be present; a zero time or a missing id leaves
                    // session null, and null is stored below.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        session = SessionData(startTime, endTime)
                        session.interruptionCount =
                            prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        var source: SourceAppInfo? = null
                        val sourcePrefs =
                            PreferenceManager.getDefaultSharedPreferences(AppContext.getApplicationContext())
                        // Source info is attached only when a calling package was stored;
                        // otherwise sourceApplication is set to null.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePrefs.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByAppLink = sourcePrefs.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            source = SourceAppInfo(callingPackage, openedByAppLink)
                        }
                        session.sourceApplication = source
                        session.restoredAt = System.currentTimeMillis()
                        // A stored id that is not a valid UUID string makes fromString throw, and
                        // the held session is then not updated.
                        session.sessionId = UUID.fromString(sessionId)
                    }
                    SessionHolder.currentSession = session
                }
            }
            12 -> {
                if (!CrashGuard.isDisabled(ModelManager::class.java)) {
                    try {
                        val prefs = AppContext.getApplicationContext()
                            .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val stored = prefs.getString("models", null)
                        // An absent or empty stored string yields an empty JSONObject, whose
                        // length of zero forces a fetch below.
                        var models = if (stored != null && stored.isNotEmpty()) {
                            JSONObject(stored)
                        } else {
                            JSONObject()
                        }
                        val requestedAt = prefs.getLong("model_request_timestamp", 0L)
                        var useCached = false
                        // The cache is used only when the feature is on, the cache is non-empty, a
                        // request time was stored and less than the limit has passed; for example
                        // a request two days old keeps the cache and one four days old refetches,
                        // and every other case, a guard failure included, leaves useCached false.
                        if (FeatureChecker.isEnabled(FeatureKind.ModelRequest) && models.length() != 0) {
                            useCached = true
                            if (!CrashGuard.isDisabled(ModelManager) && requestedAt != 0L) {
                                try {
                                    // cached models expire after three days
                                    if (System.currentTimeMillis() - requestedAt >= 259200000L) {
                                        useCached = false
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(e, ModelManager)
                                    useCached = false
                                }
                            } else {
                                useCached = false
                            }
                        }
                        if (!useCached) {
                            // A null from fetchModels returns from run at once, storing nothing
                            // and adding no models.
                            models = ModelManager.fetchModels() ?: return
                            // The models and the current time are saved together so a later run
                            // can judge the cache age.
                            prefs.edit()
                                .putString("models", models.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis())
                                .apply()
                        }
                        ModelManager.addModels(models)
                        ModelManager.enableFeatures()
                    } catch (e: Exception) {
                        // model loading failures are ignored
                    } catch (e: Throwable) {
                        // Only throwables that are not Exceptions reach this handler, because the
                        // catch above takes every Exception, including a JSONException from a
                        // corrupt stored string.
                        CrashGuard.handle(e, ModelManager::class.java)
                    }
                }
            }
            13 -> {
                if (!CrashGuard.isDisabled(ModelManager::class.java)) {
                    try {
                        // Holding the OnceInitializer class lock serializes the scheduling; the
                        // initialization itself runs later on the executor as task 15.
                        synchronized(OnceInitializer::class.java) {
                            if (!CrashGuard.isDisabled(OnceInitializer::class.java)) {
                                try {
                                    AppContext.getExecutor().execute(INIT_ONCE)
                                } catch (e: Throwable) {
                                    CrashGuard.handle(e, OnceInitializer::class.java)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ModelManager::class.java)
                    }
                }
            }
            14 -> {
                if (!CrashGuard.isDisabled(ModelManager::class.java)) {
                    try {
                        if (!CrashGuard.isDisabled(IntegrityChecker::class.java)) {
                            try {
                                // Integrity checking is switched on, and sampling follows a
                                // feature gate for the current application id, defaulting to
                                // false.
                                IntegrityChecker.enabled = true
                                IntegrityChecker.sampleEnabled = FeatureFlags.isGateEnabled(
                                    "FBSDKFeatureIntegritySample",
                                    AppContext.getApplicationId(),
                                    false
                                )
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, IntegrityChecker::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ModelManager::class.java)
                    }
                }
            }
            15 -> {
                if (!CrashGuard.isDisabled(OnceInitializer::class.java)) {
                    try {
                        val initialized = OnceInitializer.initialized
                        // The flag is set before initialize runs, so later runs of this task skip
                        // initialization even if this call throws.
                        if (!initialized.get()) {
                            initialized.set(true)
                            OnceInitializer.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, OnceInitializer::class.java)
                    }
                }
            }
            16 -> {
                if (!CrashGuard.isDisabled(ListenerRegistry::class.java)) {
                    try {
                        try {
                            // Every listener is told true; the finally resets pending even when a
                            // listener throws, and that throw then goes to CrashGuard and skips
                            // the remaining listeners.
                            for (listener in ListenerRegistry.listeners) {
                                listener.onChanged(true)
                            }
                        } finally {
                            ListenerRegistry.pending.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ListenerRegistry::class.java)
                    }
                }
            }
            17 -> {
                if (!CrashGuard.isDisabled(ActivityMonitor::class.java)) {
                    try {
                        // A failed cast or a null service throws an Exception, which the next
                        // catch ignores; CrashGuard sees only non-Exception throwables.
                        ActivityMonitor.inspect(
                            AppContext.getApplicationContext().getSystemService("activity") as ActivityManager
                        )
                    } catch (e: Exception) {
                        // inspection failures are ignored
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ActivityMonitor::class.java)
                    }
                }
            }
            else -> {
                AlarmManagerSchedulerBroadcastReceiver.a
            }
        }
    }

    /**
     * One shared instance per id from 0 to 18; id 18 has no branch of its own and takes the else
     * branch.
     */
    companion object {
        @JvmField val STOP_NOTIFICATIONS = BackgroundTask(0)
        @JvmField val NOOP = BackgroundTask(1)
        @JvmField val FLUSH_STATE = BackgroundTask(2)
        @JvmField val RESET_TIMER = BackgroundTask(3)
        @JvmField val RESET_RECORDER = BackgroundTask(4)
        @JvmField val DISABLE_SUBSCRIPTIONS = BackgroundTask(5)
        @JvmField val REFRESH_CONFIG = BackgroundTask(6)
        @JvmField val QUERY_SUBSCRIPTIONS = BackgroundTask(7)
        @JvmField val QUERY_INAPP_PURCHASES = BackgroundTask(8)
        @JvmField val FLUSH_EVENTS = BackgroundTask(9)
        @JvmField val FLUSH_PENDING = BackgroundTask(10)
        @JvmField val RESTORE_SESSION = BackgroundTask(11)
        @JvmField val LOAD_MODELS = BackgroundTask(12)
        @JvmField val SCHEDULE_EVENTS = BackgroundTask(13)
        @JvmField val INIT_FEATURE_CHECK = BackgroundTask(14)
        /**
         * Task 13 hands this instance to the executor.
         */
        @JvmField val INIT_ONCE = BackgroundTask(15)
        @JvmField val NOTIFY_LISTENERS = BackgroundTask(16)
        @JvmField val CHECK_MEMORY = BackgroundTask(17)
        @JvmField val NOOP_DEFAULT = BackgroundTask(18)
    }
}
