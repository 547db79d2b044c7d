/*
 * Runs one of several unrelated jobs chosen by kind, reading its inputs from the untyped slots
 * first to fourth, so each branch casts those slots back to the types its constructor stored. The
 * secondary constructors reorder their arguments into the slots that branch 1, 2 or 3 reads, and
 * the primary constructor is used directly for the other kinds. Branch 1 turns an ad load result
 * into a kind 2 task and hands it to an executor from AdsRegistry, so the analytics event is
 * logged from that task. Most branches catch their own exceptions so run returns normally, but
 * branch 0 and the default branch have no catch.
 */
package app.core

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import org.acra.collector.Collector
import org.acra.collector.CollectorException
import org.acra.sender.JobSenderService
import org.json.JSONObject

/**
 * A kind with no matching branch, including any value above 5 or below 0, falls to the job-sender
 * branch, so a wrong kind makes the casts there fail instead of being ignored.
 */
class DispatchTask2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val controller = first as AdController
                val activity = second as Activity?
                val screen = third as String
                val trackingScreen = fourth as String
                // Passes the controller's own adsListener, so show callbacks reach the listener
                // already attached to that controller.
                controller.showAd(activity, screen, controller.adsListener, trackingScreen)
                return
            }

            1 -> {
                val actionName = first as ActionAdsName
                val statusResult = second as StatusAdsResult
                val context = fourth as Context?
                val screen = third as String
                try {
                    // REWARDED and FULL are matched before the generic branches so they are
                    // reported under the fixed names _ads_reward and _force_ads instead of
                    // actionName.value; for example FULL with LOAD_FAIL becomes action _force_ads
                    // with status _fail.
                    if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOADED) {
                        AdsRegistry.getInstance()?.let {
                            // Uses the four-string constructor, which builds a kind 2 task; when
                            // AdsRegistry has no instance the event is dropped without any log.
                            it.createExecutor().execute(DispatchTask2(context, "_ads_reward", screen, "_succeed"))
                        }
                    } else if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOAD_FAIL) {
                        AdsRegistry.getInstance()?.let {
                            it.createExecutor().execute(DispatchTask2(context, "_ads_reward", screen, "_fail"))
                        }
                    } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOADED) {
                        AdsRegistry.getInstance()?.let {
                            it.createExecutor().execute(DispatchTask2(context, "_force_ads", screen, "_succeed"))
                        }
                    } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOAD_FAIL) {
                        AdsRegistry.getInstance()?.let {
                            it.createExecutor().execute(DispatchTask2(context, "_force_ads", screen, "_fail"))
                        }
                    } else if (statusResult == StatusAdsResult.LOADED) {
                        val value = actionName.value
                        AdsRegistry.getInstance()?.let {
                            it.createExecutor().execute(DispatchTask2(context, value, screen, "_succeed"))
                        }
                    } else if (statusResult == StatusAdsResult.LOAD_FAIL) {
                        val value = actionName.value
                        AdsRegistry.getInstance()?.let {
                            it.createExecutor().execute(DispatchTask2(context, value, screen, "_fail"))
                        }
                    }
                } catch (e: Exception) {
                    // Failures from the registry or executor are only printed; run still returns
                    // normally.
                    e.printStackTrace()
                }
                return
            }

            2 -> {
                val context = first as Context?
                val actionName = third as String
                val screen = fourth as String
                val statusResult = second as String
                try {
                    // The bundle is filled even when context is null, but the event is sent only
                    // when an analytics instance was obtained.
                    val bundle = Bundle()
                    var analytics: FirebaseAnalytics? = null
                    if (context != null) {
                        analytics = FirebaseAnalytics.getInstance(context)
                    }
                    // Connectivity is sampled when this task runs, not when the ad result was
                    // produced.
                    bundle.putString(
                        "status_internet",
                        if (NetworkUtils.isNetworkAvailable(context)) "_yes" else "_no"
                    )
                    bundle.putString("action_name", actionName)
                    // The position gets an underscore prefix, so screen home is logged as _home.
                    bundle.putString("status_Ad_position", "_" + screen)
                    bundle.putString("status_result", statusResult)
                    if (analytics != null) {
                        analytics.logEvent(TrackingEventName.AD_STATUS.value, bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            3 -> {
                val viewData = first as JSONObject
                val buttonText = third as String
                val listener = second as SuggestedEventListener
                val pathId = fourth as String
                // When CrashShield has flagged SuggestedEventListener, the whole prediction is
                // skipped.
                if (!CrashShield.isObjectCrashing(SuggestedEventListener::class.java)) {
                    try {
                        // The inner catch swallows every Exception, including a failed cast of the
                        // app name, so the outer catch only sees Throwables that are not
                        // Exceptions, such as Errors, and reports them to CrashShield.
                        try {
                            val appName = AppUtils.getAppName(SdkContext.getApplicationContext())
                            // Lower-cased with the default locale so both feature builders receive
                            // the same app name.
                            val lowerAppName = (appName as String).lowercase(Locale.getDefault())
                            val denseFeatures = EventFeatures.getDenseFeatures(viewData, lowerAppName)
                            val textFeature = EventFeatures.getTextFeature(buttonText, listener.activityName, lowerAppName)
                            // Without dense features no prediction is made and nothing is recorded
                            // for pathId.
                            if (denseFeatures != null) {
                                val predictions = ModelRunner.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first prediction is used; it is recorded under
                                    // pathId even when it is other, but only a label other than
                                    // other is passed on for processing.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.addPrediction(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        SuggestedEventListener.processPredictedResult(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored.
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, SuggestedEventListener::class.java)
                    }
                }
                return
            }

            4 -> {
                val eventScheduler = first as EventScheduler
                val request = second as EventRequest
                val callback = third as SchedulerCallback
                val event = fourth as EventPayload
                try {
                    // Backends are looked up by name; an unregistered name is reported to the
                    // callback as IllegalArgumentException instead of being thrown.
                    val backend = eventScheduler.transportBackends.get(request.backendName)
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            request.backendName
                        )
                        EventScheduler.LOGGER.warning(message)
                        callback.onResult(IllegalArgumentException(message))
                    } else {
                        // The encoded event is wrapped in a ScheduleTask of kind 4 and queued,
                        // after which the callback receives null to signal success.
                        val task = ScheduleTask(
                            eventScheduler,
                            request,
                            backend.encode(event),
                            4
                        )
                        eventScheduler.scheduler.schedule(task)
                        callback.onResult(null)
                    }
                } catch (e: Exception) {
                    // Failures from encoding or scheduling are logged and handed to the callback
                    // rather than rethrown.
                    EventScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    callback.onResult(e)
                }
                return
            }

            5 -> {
                val collector = first as Collector
                val reportContext = second as CrashReportContext
                val builder = third as CrashReportBuilder
                val reportData = fourth as CrashReportPayload
                try {
                    // The collector receives the app context and report configuration taken from
                    // reportContext, together with builder and reportData.
                    collector.collect(
                        reportContext.appContext,
                        reportContext.reportConfig,
                        builder,
                        reportData
                    )
                } catch (e: CollectorException) {
                    // A CollectorException is logged with an empty message and any other Throwable
                    // with the collector's class name; neither reaches the caller.
                    CrashReportLogger.LOGGER.error("d", "", e)
                } catch (e: Throwable) {
                    CrashReportLogger.LOGGER.error(
                        "d",
                        "Error in collector " + collector.javaClass.simpleName,
                        e
                    )
                }
                return
            }

            else -> {
                val service = first as JobSenderService
                val config = second as SenderConfig?
                val extras = third as PersistableBundle
                val params = fourth as JobParameters
                // The PersistableBundle extras are converted into a plain Bundle for send, and
                // sending completes on this thread before the job is marked finished.
                ReportSenderSession(service, config).send(
                    false,
                    Bundle(extras)
                )
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false)
                return
            }
        }
    }

    /**
     * Builds a kind 2 analytics task, placing statusResult in second, actionName in third and
     * screen in fourth, the slots branch 2 reads.
     */
    constructor(context: Context?, actionName: String?, screen: String?, statusResult: String?) : this(
        context,
        statusResult,
        actionName,
        screen,
        2
    )

    /**
     * Builds a kind 1 task with screen in third and context in fourth, matching the casts in
     * branch 1.
     */
    constructor(
        actionName: ActionAdsName?,
        statusResult: StatusAdsResult?,
        context: Context?,
        screen: String?
    ) :
            this(actionName, statusResult, screen, context, 1)

    /**
     * Builds a kind 3 task; listener and buttonText swap places so listener sits in second, as
     * branch 3 expects.
     */
    constructor(
        viewData: JSONObject,
        buttonText: String,
        listener: SuggestedEventListener,
        pathId: String
    ) :
            this(viewData, listener, buttonText, pathId, 3)

}
