/*
 * Runs one of many unrelated actions on a target object, chosen by an integer id, as a Runnable
 * that can be handed to a thread or executor. Each branch casts the target to the type its action
 * needs, so pairing an id with a target of another type throws ClassCastException when run. Most
 * branches are a single call. The larger ones turn an app-event graph request into a batched JSON
 * POST to a CAPI endpoint, check app indexing status, scan views for text and trim a cache
 * directory under a lock. Several branches route failures through CrashShield and skip their work
 * while it reports the owning class as crashing.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Carousel
import com.welnoren.dynamic.smart.MainActivity
import com.welnoren.dynamic.smart.base.BaseActivity
import com.welnoren.dynamic.smart.base.widget.SingleTouchLayout
import com.welnoren.dynamic.smart.feature.exit.ActThankYou
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields are fixed at construction, so each call to run repeats the same action on the same
 * target. The caller must pair each id with a target of the matching type, since no branch checks
 * the type before casting.
 */
class DispatchTask8(val target: Any?, val taskId: Int) : java.lang.Runnable {
    override fun run() {
        // Ids 0 to 28 have their own branches; any other value, including a negative one, falls
        // through to the final else branch.
        when (taskId) {
            0 -> {
                (target as ComponentActivity).invalidateMenu()
            }
            1 -> {
                RequestExecutor.execute(target as RequestExecutor)
            }
            2 -> {
                (target as Toolbar).o()
            }
            3 -> {
                val carousel = target as Carousel
                carousel.a.setTransitionDuration(carousel.m)
                if (carousel.l < carousel.c) {
                    carousel.a.K(carousel.g, carousel.m)
                } else {
                    carousel.a.K(carousel.h, carousel.m)
                }
            }
            4 -> {
                val frameBuffer = target as FrameBuffer
                // Locks the frame buffer first and then its tracker. Code elsewhere that takes
                // both locks in the opposite order could deadlock with this branch.
                synchronized(frameBuffer) {
                    frameBuffer.isInitialized = false
                    val tracker = frameBuffer.tracker
                    // reset all tracked states and request a new sync
                    synchronized(tracker) {
                        Arrays.fill(tracker.states, false)
                        tracker.needsSync = true
                    }
                }
            }
            5 -> loadResumeOpenAds(target)
            6 -> {
                BaseActivity.unregisterConnectivityCallbacks(target as BaseActivity)
            }
            7 -> {
                (target as SingleTouchLayout).isBusy = false
            }
            8 -> {
                (target as ActThankYou).finishApp()
            }
            // Builds a new TrackTask with the same target and id 9 and runs it right away on the
            // current thread, not through an executor.
            9 -> TrackTask(target, 9).run()
            10 -> {
                val temp = target as ReasonHolder
                // Skips the flush while CrashShield flags ReasonLogger as crashing. Any throwable
                // from the flush is handed to CrashShield.handle, so it never propagates out of
                // run.
                if (!CrashShield.isCrashing(ReasonLogger::class.java)) {
                    try {
                        ReasonLogger.flush(temp)
                    } catch (e: Throwable) {
                        CrashShield.handle(e, ReasonLogger::class.java)
                    }
                }
            }
            11 -> {
                val temp = target as GraphRequest
                val capiLogBehavior = LoggingBehavior.APP_EVENTS
                val DEV_LOG_BEHAVIOR = LoggingBehavior.DEVELOPER_ERRORS

                //1. Check graphPath to determine if this should be sent to CAPI
                val graphPathWrapping = temp.a_10?.split("/")
                // Only a path that splits into exactly two parts, such as "123/activities", goes
                // on. A null path gives a null size and ends the branch, as does a path with one
                // part or three parts.
                if (graphPathWrapping?.size != 2) {
                    AppContext.isLoggingBehaviorEnabled(DEV_LOG_BEHAVIOR)
                } else {
                    //2. Construct URL to CAPI Server
                    val targetPath: String
                    // The URL is built as endpoint, then "/capi/", then the dataset id, then
                    // "/events". If the credentials were never set, the property access throws and
                    // the branch returns without queuing anything.
                    try {
                        targetPath =
                            "${CapiEventQueue.credentials().endpoint}/capi/${CapiEventQueue.credentials().datasetId}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        AppContext.isLoggingBehaviorEnabled(DEV_LOG_BEHAVIOR)
                        return
                    }

                    //3. Extract batch event data from request
                    val graphObject = temp.a_7
                    // Stays null unless the event can be mapped. A null batch skips both queuing
                    // and sending.
                    val batch: List<Map<String, Any?>>?
                    if (graphObject != null) {
                        // Converts the graph object into a mutable map and adds the request's
                        // custom events under "custom_events", so the field loop below treats them
                        // like any other key.
                        val requestData = SdkUtils.jsonToMap(graphObject).toMutableMap()
                        requestData["custom_events"] = temp.a_6 as Any
                        val dataLog = StringBuilder()
                        for (key in requestData.keys) {
                            dataLog.append(key)
                            dataLog.append(" : ")
                            dataLog.append(requestData[key])
                            dataLog.append(System.getProperty("line.separator"))
                        }
                        Logger2.instance.logFormatted(
                            capiLogBehavior, "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n", dataLog
                        )

                        val userData: MutableMap<String, Any?> = LinkedHashMap()
                        val appData: MutableMap<String, Any?> = LinkedHashMap()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val restOfData: MutableMap<String, Any?> = LinkedHashMap()
                        // Requires an "event" string in the request data. Only the two listed
                        // names get a specific event type; every other name becomes OTHER.
                        val eventName = requestData["event"] as String
                        val eventType = when (eventName) {
                            "MOBILE_APP_INSTALL" -> EventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> EventType.CUSTOM
                            else -> EventType.OTHER
                        }
                        // OTHER events skip field mapping entirely, and the batch check further
                        // down also turns them into a null batch.
                        if (eventType != EventType.OTHER) {
                            for ((key, value) in requestData) {
                                // Each request key is matched against the rawValue of every
                                // AppEventField by linear search. Keys that match no field go to
                                // the else branch below.
                                val field = AppEventField.values().firstOrNull { it.rawValue == key }
                                if (field != null) {
                                    val mapping = CapiTransformer.userAndAppFields[field]
                                    if (mapping != null) {
                                        // Branches on the declared position of the mapping's
                                        // section: position 0 writes into userData and position 1
                                        // into appData. Sections at other positions are ignored.
                                        when (mapping.section.ordinal) {
                                            // The user-data field holds a JSON object as a string,
                                            // and its entries are merged into userData. If the
                                            // JSON is malformed, it is logged and dropped.
                                            0 -> if (field == AppEventField.USER_DATA) {
                                                try {
                                                    userData.putAll(SdkUtils.jsonToMap(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    Logger2.instance.logFormatted(
                                                        capiLogBehavior, "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s", value, e
                                                    )
                                                }
                                            } else {
                                                // Any other user field is copied unchanged, under
                                                // the rawValue of the field it maps to.
                                                val mappedField = CapiTransformer.userAndAppFields[field]?.field
                                                if (mappedField != null) {
                                                    userData[mappedField.rawValue] = value
                                                }
                                            }
                                            1 -> {
                                                val mappedField = CapiTransformer.userAndAppFields[field]?.field
                                                if (mappedField != null) {
                                                    appData[mappedField.rawValue] = value
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The custom-events string is parsed only for CUSTOM events.
                                    // For any other event type, or when the value is not a String,
                                    // the key is kept only if it names an OtherEventField;
                                    // otherwise it is dropped.
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    if (eventType != EventType.CUSTOM || !isCustomEvents || !isString) {
                                        val otherField = OtherEventField.values().firstOrNull { it.rawValue == key }
                                        if (otherField != null) {
                                            restOfData[key] = value
                                        }
                                    } else {
                                        val appEvents = value as String
                                        val parsedEvents = ArrayList<Map<String, Any?>>()
                                        var parsed = true
                                        try {
                                            // The value must be a JSON array whose items are JSON
                                            // object strings. One parse failure discards every
                                            // event from the array, because parsed becomes false.
                                            for (item in SdkUtils.jsonArrayToList(JSONArray(appEvents))) {
                                                parsedEvents.add(SdkUtils.jsonToMap(JSONObject(item as String)))
                                            }
                                        } catch (e: JSONException) {
                                            Logger2.instance.logFormatted(
                                                capiLogBehavior, "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s", appEvents, e
                                            )
                                            parsed = false
                                        }
                                        // An array that parses but is empty adds nothing to
                                        // customEvents, so a CUSTOM event built from it produces a
                                        // null batch.
                                        if (parsed && parsedEvents.isNotEmpty()) {
                                            val transformed = ArrayList<Map<String, Any?>>()
                                            for (event in parsedEvents) {
                                                val customData: MutableMap<String, Any?> = LinkedHashMap()
                                                val transformedEvent: MutableMap<String, Any?> = LinkedHashMap()
                                                // Each key of a parsed event is looked up in
                                                // CustomEventField and then in the custom-event
                                                // mapping. Keys that have no field or no mapping are
                                                // dropped.
                                                for (eventKey in event.keys) {
                                                    val eventField = CustomEventField.values()
                                                        .firstOrNull { it.rawValue == eventKey }
                                                    val eventMapping = CapiTransformer.customEventFields[eventField]
                                                    if (eventField != null && eventMapping != null) {
                                                        val section = eventMapping.section
                                                        if (section != null) {
                                                            // Keys whose mapping names a section are kept only
                                                            // for the custom-data section. Their values are
                                                            // normalized and collected under the mapped key.
                                                            if (section == CustomEventSection.CUSTOM_DATA) {
                                                                val mappedKey = eventMapping.field.rawValue
                                                                customData[mappedKey] = CapiTransformer.normalizeValue(
                                                                    eventKey,
                                                                    event[eventKey] as Any
                                                                ) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val mappedKey = eventMapping.field.rawValue
                                                                // For keys with no section, only the event name and
                                                                // the event time are copied to the top level of the
                                                                // event. A value of the wrong type throws
                                                                // ClassCastException, which is logged, and the key
                                                                // is skipped.
                                                                if (eventField == CustomEventField.EVENT_NAME
                                                                    && event[eventKey] as String? != null
                                                                ) {
                                                                    var name = event[eventKey] as String
                                                                    val nameMapping = CapiTransformer.eventNameMapping
                                                                    // A name found in the mapping is replaced by the
                                                                    // mapped name's rawValue, or by an empty string if
                                                                    // the mapped entry is null. Names not in the mapping
                                                                    // pass through unchanged.
                                                                    if (nameMapping.containsKey(name)) {
                                                                        val mappedName = nameMapping[name]
                                                                        name = if (mappedName == null) "" else mappedName.rawValue
                                                                    }
                                                                    transformedEvent[mappedKey] = name
                                                                } else if (eventField == CustomEventField.EVENT_TIME
                                                                    && event[eventKey] as Int? != null
                                                                ) {
                                                                    // The event time is normalized by the same
                                                                    // normalizeValue call used for custom-data values,
                                                                    // keyed by the original event key.
                                                                    transformedEvent[mappedKey] = CapiTransformer.normalizeValue(
                                                                        eventKey,
                                                                        event[eventKey] as Any
                                                                    ) as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                Logger2.instance.logFormatted(
                                                                    capiLogBehavior, "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    e.stackTraceToString()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // A custom_data object is attached only when at
                                                // least one custom-data key was mapped. Each parsed
                                                // event still yields one entry, even when it ends up
                                                // empty.
                                                if (customData.isNotEmpty()) {
                                                    transformedEvent["custom_data"] = customData
                                                }
                                                transformed.add(transformedEvent)
                                            }
                                            customEvents.addAll(transformed)
                                        }
                                    }
                                }
                            }
                        }
                        if (eventType != EventType.OTHER) {
                            // The install timestamp is read from the raw request data, not from
                            // the mapped sections.
                            val installTimestamp = requestData["install_timestamp"]
                            val commonFields: MutableMap<String, Any?> = LinkedHashMap()
                            commonFields["action_source"] = "app"
                            commonFields["user_data"] = userData
                            commonFields["app_data"] = appData
                            // restOfData is merged after the fixed keys, so a key with the same
                            // name there replaces action_source, user_data or app_data.
                            commonFields.putAll(restOfData)
                            // Branches on the declared position of EventType. Position 0 yields
                            // one MobileAppInstall event and needs an install timestamp; position
                            // 1 yields one event per custom event. Any other case yields null, so
                            // nothing is sent.
                            batch = when (eventType.ordinal) {
                                0 -> if (installTimestamp != null) {
                                    val installEvent: MutableMap<String, Any?> = LinkedHashMap()
                                    installEvent.putAll(commonFields)
                                    installEvent["event_name"] = "MobileAppInstall"
                                    installEvent["event_time"] = installTimestamp
                                    listOf(installEvent)
                                } else {
                                    null
                                }
                                1 -> if (customEvents.isNotEmpty()) {
                                    val events = ArrayList<Map<String, Any?>>()
                                    for (customEvent in customEvents) {
                                        val mergedEvent: MutableMap<String, Any?> = LinkedHashMap()
                                        mergedEvent.putAll(commonFields)
                                        // Each custom event is merged after the common fields, so
                                        // its own keys take precedence over common keys with the
                                        // same name.
                                        mergedEvent.putAll(customEvent)
                                        events.add(mergedEvent)
                                    }
                                    events
                                } else {
                                    null
                                }
                                else -> null
                            }
                        } else {
                            batch = null
                        }
                    } else {
                        batch = null
                    }

                    //4. If can extract batch data, add to FIFO queue
                    if (batch != null) {
                        CapiEventQueue.eventQueue().addAll(batch)
                        // keep at most 1000 queued events, dropping the oldest
                        val dropCount = Math.max(0, CapiEventQueue.eventQueue().size - 1000)
                        if (dropCount > 0) {
                            CapiEventQueue.queue =
                                CapiEventQueue.eventQueue().drop(dropCount) as MutableList<Map<String, Any?>>
                        }

                        //5. Number of events in this batch. A batch = 1 request
                        val batchSize: Int = if (CapiEventQueue.eventQueue().size < 10) {
                            // For example, 23 queued events give a batch of 10 and leave 13 for
                            // later runs, while 4 queued events send all 4.
                            CapiEventQueue.eventQueue().size
                        } else {
                            10
                        }

                        //6. Construct payload for server request based on batchSize
                        val fifoBatch: List<Any> = CapiEventQueue.eventQueue().subList(0, batchSize).toList()
                        CapiEventQueue.eventQueue().subList(0, batchSize).clear()
                        val accessKeyWrapper: MutableMap<String, Any?> = mutableMapOf()
                        val payloadData =
                            JSONArray(fifoBatch)
                        // The request body has the form {"data": [events], "accessKey": key}. It
                        // reads the credentials a second time, after the URL build above has
                        // already succeeded.
                        accessKeyWrapper["data"] = payloadData
                        accessKeyWrapper["accessKey"] =
                            CapiEventQueue.credentials().accessKey
                        val payload = JSONObject(accessKeyWrapper)

                        //Log (DEBUG)
                        val capiPayload = arrayOf<Any?>(targetPath, temp, payload.toString(2))
                        // The logged payload is pretty-printed with an indent of 2. The body
                        // actually sent is the compact toString form.
                        Logger2.instance.logFormatted(
                            capiLogBehavior, "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n", *capiPayload
                        )

                        //7. Send off payload to server
                        val strJson: String = payload.toString()
                        // The only request header is the JSON content type.
                        val header = Collections.singletonMap(
                            "Content-Type",
                            "application/json"
                        )
                        // The callback holds the exact events removed from the queue, so a
                        // response can be matched to this batch.
                        val responseCallback = CapiResponseCallback(fifoBatch)

                        try {
                            val url = URL(targetPath)
                            val urlConnection = url.openConnection() as HttpURLConnection
                            urlConnection.requestMethod = "POST"
                            for ((key, value) in header) {
                                urlConnection.setRequestProperty(key, value)
                            }
                            //This is request, so setDoOutput(true)
                            urlConnection.doOutput =
                                urlConnection.requestMethod == "POST"
                                        || urlConnection.requestMethod == "PUT"
                            // Sets a one-minute connect timeout, which is 60000 ms after the Int
                            // conversion.
                            urlConnection.connectTimeout =
                                TimeUnit.MINUTES.toMillis(1).toInt()

                            //send server the payload
                            val outputStream = BufferedOutputStream(urlConnection.outputStream)
                            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                            writer.write(strJson)
                            writer.flush()
                            writer.close()
                            outputStream.close()

                            // read response
                            var inputLine: String?
                            val result = java.lang.StringBuilder()
                            // Reading responseCode completes the request and waits for the
                            // server's status.
                            val responseCode = urlConnection.responseCode

                            // The body is read only for codes in successCodes. Any other status
                            // leaves result empty, so the callback receives an empty string.
                            if (responseCode in CapiEventQueue.successCodes) {
                                val reader = BufferedReader(
                                    InputStreamReader(urlConnection.inputStream, "UTF-8")
                                )
                                reader.use {
                                    // Reads the body line by line and appends the lines with their
                                    // line breaks removed.
                                    while (it.readLine().also { it1 -> inputLine = it1 } != null) {
                                        result.append(inputLine)
                                    }
                                }
                            }

                            //LOG (DEBUG)
                            val responseString = result.toString()
                            val serverResponse = arrayOf<Any?>(responseString, urlConnection.responseCode)
                            Logger2.instance.logFormatted(
                                capiLogBehavior, "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s", *serverResponse
                            )

                            // Passes the body text and the status code to the callback for this
                            // batch.
                            responseCallback.invoke(responseString, urlConnection.responseCode)
                        } catch (e: UnknownHostException) {
                            // UnknownHostException is a subclass of IOException, so it must be
                            // caught first. It is reported to the callback as status 503 with a
                            // null body.
                            Logger2.instance.logFormatted(
                                capiLogBehavior, "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s", e.toString()
                            )
                            responseCallback.invoke(null, 503)
                        } catch (e: IOException) {
                            // Other I/O failures are only logged; the callback is not invoked on
                            // this path.
                            Logger2.instance.logFormatted(
                                DEV_LOG_BEHAVIOR, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", e.toString()
                            )
                        }
                    }
                }
            }
            12 -> {
                // The target here is the app id string itself, not an object that holds it.
                val appId = target as String
                if (!CrashShield.isCrashing(AppIndexingManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context = AppContext.getApplicationContext()
                        val identifiers = DeviceIds.factory.fromContext(context)
                        // The extinfo array holds, in order: the device model or "", the
                        // attribution id or "", "0", "1" on an emulator and "0" otherwise, and the
                        // locale.
                        val extInfoArray = JSONArray()
                        val model: String? = Build.MODEL
                        extInfoArray.put(model ?: "")
                        if (identifiers?.getAttributionId() != null) {
                            extInfoArray.put(identifiers.getAttributionId())
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (AppEventUtils.isEmulator()) "1" else "0")
                        val locale = SdkUtils.currentLocale() ?: Locale.getDefault()
                        // Joins the language and country, for example "en_US". It falls back to
                        // the default locale when the SDK returns none.
                        extInfoArray.put(locale.language + "_" + locale.country)
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId())
                        bundle.putString("extinfo", extInfoArray.toString())
                        // For example, app id "123" gives the path "123/app_indexing_session".
                        // Locale.US keeps the formatting independent of the device locale.
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val response = GraphRequest.a.y(null, path, bundle, null).c().a_6
                        val enabled = AppIndexingManager.isAppIndexingEnabled
                        // Indexing is enabled only when a response exists and its flag is true; a
                        // missing flag counts as false.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        // When indexing is disabled, the session id is cleared. When enabled, the
                        // view indexer is scheduled if one exists.
                        if (!enabled.get()) {
                            AppIndexingManager.deviceSessionId = null
                        } else {
                            AppIndexingManager.viewIndexer?.schedule()
                        }
                        // The checking flag is cleared only after the request and the flag update
                        // finish without throwing.
                        AppIndexingManager.isCheckingSession = false
                    } catch (e: Throwable) {
                        CrashShield.handle(e, AppIndexingManager::class.java)
                    }
                }
            }
            13 -> {
                val worker = target as SessionWorker
                if (!CrashShield.isCrashing(SessionWorker::class.java)) {
                    try {
                        worker.flush()
                    } catch (e: Throwable) {
                        CrashShield.handle(e, SessionWorker::class.java)
                    }
                }
            }
            14 -> {
                val viewCollector = target as ViewCollector
                if (!CrashShield.isCrashing(ViewCollector::class.java)) {
                    try {
                        try {
                            // Both the root view and the activity come from the same adView.get()
                            // call, and both must be non-null before any view is scanned.
                            val root = AppEventUtils.getRootView(viewCollector.adView.get() as Activity?)
                            val activity = viewCollector.adView.get() as Activity?
                            if (root != null && activity != null) {
                                val views = ViewPathResolver.collectViews(root)
                                for (view in views) {
                                    // Views that HashScale excludes are skipped before their text
                                    // is read.
                                    if (!HashScale.isExcluded(view)) {
                                        val viewText = ViewPathResolver.getText(view)
                                        // Only text of 1 to 300 characters, inclusive, is
                                        // processed. Empty text and text of 301 or more characters
                                        // are skipped.
                                        if (viewText.length in 1..300) {
                                            EventPredictor.instance.process(
                                                view,
                                                root,
                                                activity.localClassName
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        // The inner catch takes every Exception, so only throwables that are not
                        // Exceptions, such as Errors, reach CrashShield.handle.
                        CrashShield.handle(e, ViewCollector::class.java)
                    }
                }
            }
            15 -> {
                NodeProviderWrapper.attemptToPopulateAndDispatch(target as NodeProviderWrapper)
            }
            16 -> {
                val reportTask2 = target as ReportTask2
                val classes = reportTask2.listener
                // The feature check runs on the current thread, and its result goes straight to
                // the listener.
                classes.onResult(FeatureChecker.check(reportTask2.feature))
            }
            17 -> {
                // The only effect is the cast plus a null check: a null target or a target of
                // another type throws.
                Objects.requireNonNull(target as AccessibilityDelegateImpl)
            }
            18 -> {
                val trimmer = target as CacheTrimmer
                val behavior = LoggingBehavior.CACHE
                val lock = trimmer.lock
                // The pending flag is cleared under the lock before trimming starts. A trim
                // request made while this one runs therefore sees no trim pending.
                lock.lock()
                try {
                    trimmer.isTrimPending = false
                } finally {
                    lock.unlock()
                }
                try {
                    Logger2.instance.log(behavior, CacheTrimmer.TAG, "trim started")
                    val queue = PriorityQueue<ModifiedFile>()
                    // listFiles returns null when the directory cannot be listed. Totals then stay
                    // at zero, and the loop returns on its first check.
                    val files = trimmer.directory.listFiles(CacheFileFilter.instance)
                    var totalSize = 0L
                    var fileCount = 0L
                    if (files != null) {
                        for (file in files) {
                            val modifiedFile = ModifiedFile(file)
                            queue.add(modifiedFile)
                            Logger2.instance.log(
                                behavior, CacheTrimmer.TAG,
                                "  trim considering time=" + modifiedFile.modified + " name=" + modifiedFile.file.name
                            )
                            // The size and count totals are taken once from this listing. Files
                            // added during the trim are not counted.
                            totalSize += file.length()
                            fileCount += 1L
                        }
                    }
                    // delete the oldest files until both limits are met
                    while (true) {
                        // The limits are read again on every pass, and the loop stops once both
                        // the byte total and the file count are within them.
                        val limits = trimmer.limits
                        if (totalSize <= limits.byteCount && fileCount <= limits.fileCount) {
                            // Returning here still runs the finally block, so waiting threads are
                            // signalled on every exit path.
                            return
                        }
                        // For example, with a file limit of 3 and 5 listed files, two passes
                        // remove the first two files from the head of the priority queue.
                        val file = queue.remove().file
                        Logger2.instance.log(behavior, CacheTrimmer.TAG, "  trim removing " + file.name)
                        // The file length is read before the delete call, so the running total
                        // subtracts the size the file actually had.
                        totalSize -= file.length()
                        fileCount += -1L
                        file.delete()
                    }
                } finally {
                    val finishLock = trimmer.lock
                    finishLock.lock()
                    try {
                        // signalAll wakes every thread waiting on the trimmer's condition, whether
                        // the trim finished or threw.
                        trimmer.condition.signalAll()
                    } finally {
                        finishLock.unlock()
                    }
                }
            }
            19 -> {
                (target as DeviceAuthDialog).l()
            }
            20 -> {
                // Posts a ClosureCallback with id 9 for the same holder to its executor, so that
                // work runs later on that executor rather than here.
                val holder = target as EventDispatcher
                (holder.executor as SchedulerExecutor).post(ClosureCallback(
                    holder,
                    9
                ))
            }
            21 -> {
                (target as StateHolder).refresh()
            }
            22 -> {
                (target as ResourceHolder2).resource.release()
            }
            23 -> {
                val releaser = target as DrmSessionReleaser
                // The released flag makes a repeated run do nothing. The listener is notified
                // first, then the releaser leaves its owner's list, and only then is it marked
                // released.
                if (!releaser.released) {
                    releaser.listener?.onReleased(releaser.session)
                    releaser.owner.releasers.remove(releaser)
                    releaser.released = true
                }
            }
            24 -> {
                (target as com.google.android.exoplayer2.drm.a).a(null)
            }
            25 -> {
                (target as MediaCodec).start()
            }
            26 -> {
                (target as DefaultTimeBar).g(false)
            }
            27 -> {
                (target as StyledPlayerControlView).q()
            }
            28 -> {
                val holder = target as SurfaceHolder
                val surface = holder.surface
                if (surface != null) {
                    for (listener in holder.listeners) {
                        // While a surface exists, each listener's player has its video output
                        // cleared before the surface is released.
                        listener.player.setVideoOutput(null)
                    }
                }

                // The texture and the surface are released and their fields set to null, so a
                // repeated run finds nulls and releases nothing.
                val screen = holder.surfaceTexture
                screen?.release()
                surface?.release()

                holder.surfaceTexture = null
                holder.surface = null
            }
            else -> {
                // Every id not matched above ends here, passing the target, cast to
                // ForegroundNotifier, to the static call.
                ForegroundNotifier.a(target as ForegroundNotifier)
            }
        }
    }
}
