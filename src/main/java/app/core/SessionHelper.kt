/*
 * Gathers helpers for login and sharing. The companion stores call attachments as files in
 * per-call folders under the app cache, while instance methods build AccessToken and
 * AuthenticationToken objects from result bundles, sort permissions and crash log files, prefetch
 * URLs and upload crash reports. The attachment folder is set lazily by getAttachmentsDir, and
 * getCallAttachmentDir returns null until that has run. bindCustomTabService and mayLaunchUrl
 * share one lock in TabPrefetchState; the first creates the session that the second uses.
 */
package app.core

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Also serves as a ScaledValueReader for points and as a BinderConverter for the review service,
 * with three shared companion instances.
 */
open class SessionHelper() : ScaledValueReader, BinderConverter {

    constructor(first: Int, second: Int, third: Int, fourth: Int) : this()

    companion object {
        @JvmField
        val primary = SessionHelper()
        @JvmField
        val secondary = SessionHelper()
        @JvmField
        val tertiary = SessionHelper()
        @JvmField
        var attachmentDir: File? = null

        // Synchronized so that concurrent first calls store a single File. The File only names the
        // cache subfolder and does not create it on disk.
        @JvmStatic
        @Synchronized
        fun getAttachmentsDir(): File? {
            if (attachmentDir == null) {
                attachmentDir = File(
                    SdkContext.appContext().cacheDir,
                    "com.facebook.NativeAppCallAttachmentStore.files"
                )
            }
            return attachmentDir
        }

        // Writes each attachment marked shouldWrite to a file named by its URL-encoded name inside
        // its callId folder. A bitmap is saved as JPEG at quality 100; otherwise the uri is
        // copied. On an IOException it deletes every file recorded in this call and rethrows the
        // error as FacebookException.
        @JvmStatic
        fun writeAttachments(attachments: Collection<CallAttachment>) {
            if (attachments.isEmpty()) {
                return
            }
            // On the first write in a process the folder is not yet set, so here it is set and
            // emptied, which removes files left from before. Later writes keep files from earlier
            // calls.
            if (attachmentDir == null) {
                getAttachmentsDir()?.let { FileUtils.clearDirectory(it) }
            }
            getAttachmentsDir()?.mkdirs()

            val attachmentFiles: MutableList<File> = ArrayList()
            try {
                for (attachment in attachments) {
                    if (!attachment.shouldWrite) {
                        continue
                    }
                    val callId = attachment.callId
                    val attachmentName = attachment.fileName
                    var outputFile: File? = null
                    val attachmentsDirectory = getCallAttachmentDir(callId, true)
                    try {
                        if (attachmentsDirectory != null) {
                            // URL encoding keeps the name a single path segment; for example, "my
                            // photo/1.jpg" becomes "my+photo%2F1.jpg". An encoding failure leaves
                            // outputFile null, and the attachment is skipped.
                            outputFile =
                                File(attachmentsDirectory, URLEncoder.encode(attachmentName, "UTF-8"))
                        }
                    } catch (e: UnsupportedEncodingException) {
                        // ignore
                    }
                    if (outputFile == null) {
                        continue
                    }
                    // The path is recorded before writing, so a partly written file is also
                    // deleted on failure. An attachment with neither bitmap nor uri stays in this
                    // list even though no file is opened for it.
                    attachmentFiles.add(outputFile)

                    val bitmap = attachment.bitmap
                    if (bitmap != null) {
                        val outputStream = FileOutputStream(outputFile)
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        } finally {
                            SdkUtils.closeQuietly(outputStream)
                        }
                        continue
                    }
                    val uri = attachment.uri
                    if (uri != null) {
                        val isContentUri = attachment.isContentUri
                        val outputStream = FileOutputStream(outputFile)
                        try {
                            if (isContentUri) {
                                val inputStream =
                                    SdkContext.appContext().contentResolver.openInputStream(uri)
                                SdkUtils.copyStream(inputStream, outputStream)
                            } else {
                                val file = File(uri.path)
                                val inputStream: InputStream = FileInputStream(file)
                                SdkUtils.copyStream(inputStream, outputStream)
                            }
                        } finally {
                            SdkUtils.closeQuietly(outputStream)
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(
                    "ax.bx.cx.r82",
                    "Got unexpected exception:$e"
                )
                for (file in attachmentFiles) {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                throw FacebookException(e)
            }
        }

        // Returns the callId subfolder of the attachment folder and creates it only when create is
        // true. It returns null while attachmentDir is unset, because it reads the field rather
        // than calling getAttachmentsDir.
        @JvmStatic
        fun getCallAttachmentDir(callId: UUID, create: Boolean): File? {
            if (attachmentDir == null) {
                return null
            }
            val dir = File(attachmentDir, callId.toString())
            if (create && !dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }
    }

    /**
     * A null binder gives null. A binder whose local interface in this process is a ReviewService
     * is returned as is, and any other binder is wrapped in ReviewServiceProxy.
     */
    override fun toReviewService(binder: IBinder?): Any? {
        return if (binder == null) null else {
            val localInterface =
                binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
            if (localInterface is ReviewService) localInterface else ReviewServiceProxy(binder)
        }
    }

    /**
     * Reads the first two numbers as x and y, skips any further values and scales both as
     * percentages of f; for example, 50 and 20 with f = 2 give FloatPoint(1.0, 0.4). When
     * peekToken returns 1, the values are read between beginArray and endArray.
     */
    override fun readPoint(reader: JsonTokenReader, f: Float): Any {
        val isArray:Boolean = reader.peekToken() == 1

        if (isArray) {
            reader.beginArray()
        }

        var x = reader.nextDouble().toFloat()
        var y = reader.nextDouble().toFloat()

        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (isArray) {
            reader.endArray()
        }

        return FloatPoint(x / 100f * f,  y / 100f * f)

    }

    fun validate(validationResult: Boolean) {
        if (!validationResult) {
            throw FacebookException("Validation failed")
        }
    }

    /**
     * Builds a token from the platform extras and returns null when the access token or user id is
     * missing or empty. Both expiry keys are read with Date(0) passed to SdkUtils.getDate,
     * declined and expired permissions stay null, and the refresh time is the moment of the call.
     */
    fun createAccessToken(
        bundle: Bundle,
        defaultAccessTokenSource: TokenOrigin,
        applicationId: String,
    ): AccessToken? {
        val expires =
            SdkUtils.getDate(
                bundle,
                "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                Date(0),
            )
        val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
        val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        val dataAccessExpirationTime =
            SdkUtils.getDate(
                bundle,
                "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                Date(0),
            )
        if (token.isNullOrEmpty()) {
            return null
        }

        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        return if (userId.isNullOrEmpty()) null
        else AccessToken(
            token,
            applicationId,
            userId,
            permissions,
            null,
            null,
            defaultAccessTokenSource,
            expires,
            Date(),
            dataAccessExpirationTime,
            bundle.getString("graph_domain")
        )
    }

    /**
     * Returns null when access_token is absent. A missing signed_request, or one that yields no
     * user id, throws FacebookException, because the user id comes only from that field.
     */
    fun buildAccessToken(
        requestedPermissions: Collection<String?>?,
        bundle: Bundle,
        defaultAccessTokenSource: TokenOrigin,
        applicationId: String,
    ): AccessToken? {
        // Passes Date(), the current time, to SdkUtils.getDate, whereas the data access expiry
        // below passes Date(0).
        val expires = SdkUtils.getDate(bundle, "expires_in", Date())
        val token = bundle.getString("access_token") ?: return null
        val dataAccessExpirationTime =
            SdkUtils.getDate(bundle, "data_access_expiration_time", Date(0))
        var grantedPermissions = requestedPermissions
        val grantedPermissionsStr = bundle.getString("granted_scopes")
        // A non-empty granted_scopes replaces the requested permissions; for example,
        // "email,public_profile" gives [email, public_profile], and a doubled comma keeps an empty
        // entry. Denied and expired scopes stay null unless their strings are non-empty.
        if (grantedPermissionsStr != null && grantedPermissionsStr.isNotEmpty()) {
            grantedPermissions =
                arrayListOf(*grantedPermissionsStr.split(",").toTypedArray<String>())
        }
        var deniedPermissions: MutableList<String>? = null
        val deniedPermissionsStr = bundle.getString("denied_scopes")
        if (deniedPermissionsStr != null && deniedPermissionsStr.isNotEmpty()) {
            deniedPermissions =
                arrayListOf(*deniedPermissionsStr.split(",").toTypedArray<String>())
        }
        var expiredPermissions: MutableList<String>? = null
        val expiredPermissionsStr = bundle.getString("expired_scopes")
        if (expiredPermissionsStr != null && expiredPermissionsStr.isNotEmpty()) {
            expiredPermissions =
                arrayListOf(*expiredPermissionsStr.split(",").toTypedArray<String>())
        }
        if (SdkUtils.isNullOrEmpty(token)) {
            return null
        }
        val graphDomain = bundle.getString("graph_domain")
        var userId: String? = null
        val signed_request = bundle.getString("signed_request")
        if (signed_request == null || signed_request.isEmpty()) {
            throw FacebookException(
                "Authorization response does not contain the signed_request"
            )
        }
        // Only a value of exactly two dot-separated parts is decoded: the second part is read as
        // Base64, turned into UTF-8 JSON, and its user_id is taken. One or three parts, or JSON
        // without user_id, leave userId null and lead to the exception below, while an exception
        // thrown by Base64.decode is not caught here.
        try {
            val array: Array<String> = signed_request.split("\\.".toRegex()).toTypedArray()
            if (array.size == 2) {
                val bytes = Base64.decode(
                    array[1],
                    Base64.DEFAULT
                )
                val json_bytes = String(bytes, kotlin.text.Charsets.UTF_8)
                val jsonObject = JSONObject(json_bytes)
                userId = jsonObject.getString("user_id")
            }
        } catch (e: UnsupportedEncodingException) {
            // userId stays null and is reported below
        } catch (e: JSONException) {
        }
        if (userId == null) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        }
        return AccessToken(
            token,
            applicationId,
            userId,
            grantedPermissions,
            deniedPermissions,
            expiredPermissions,
            defaultAccessTokenSource,
            expires,
            Date(),
            dataAccessExpirationTime,
            graphDomain
        )
    }

    /**
     * Returns null unless both id_token and expectedNonce are non-empty. Any exception from the
     * AuthenticationToken constructor is rethrown as FacebookException, keeping its message and
     * cause.
     */
    fun buildAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
        val rawToken = bundle.getString("id_token")
        if (rawToken == null || rawToken.isEmpty() || expectedNonce == null || expectedNonce.isEmpty()) {
            return null
        }
        try {
            return AuthenticationToken(rawToken, expectedNonce)
        } catch (ex: Exception) {
            throw FacebookException(ex.message, ex)
        }
    }

    fun getPublishPermissions(): Set<String?> = setOf(
        "ads_management",
        "create_event",
        "rsvp_event"
    )

    /**
     * Picks the type from the matching prefix; for example, "anr_log_5.json" gives AnrReport and
     * "trace_1.json" gives Unknown. No prefix begins another, so the order of the checks does not
     * change the result.
     */
    fun getCrashLogType(filePrefix: String): CrashLogType {
        val fileType = if (filePrefix.startsWith("crash_log_")) {
           CrashLogType.CrashReport
        } else if (filePrefix.startsWith("shield_log_")) {
           CrashLogType.CrashShield
        } else if (filePrefix.startsWith("thread_check_log_")) {
           CrashLogType.ThreadCheck
        } else if (filePrefix.startsWith("analysis_log_")) {
            CrashLogType.Analysis
        } else if (filePrefix.startsWith("anr_log_")) {
            CrashLogType.AnrReport
        } else {
             CrashLogType.Unknown
        }
        return fileType
    }

    fun getProtocolVersion(): Int {
        ProtocolState.ensureInitialized()
        return ProtocolVersion.current
    }

    /**
     * Only the timestamp in milliseconds and the logger id get values; the other five keys are
     * present with empty strings.
     */
    fun newAuthLoggingBundle(loggerRef: String): Bundle {
        val extras = Bundle()
        extras.putLong("1_timestamp_ms", System.currentTimeMillis())
        extras.putString("0_auth_logger_id", loggerRef)
        extras.putString("3_method", "")
        extras.putString("2_result", "")
        extras.putString("5_error_message", "")
        extras.putString("4_error_code", "")
        extras.putString("6_extras", "")
        return extras
    }

    /**
     * Walks permissions.data and skips entries with no name or the name installed. Granted names
     * fill the first list passed to ParsedPermissions, declined names the second and expired names
     * the third, and other statuses are dropped. A missing permissions or data level makes
     * getJSONObject or getJSONArray throw JSONException.
     */
    fun parsePermissions(jsonObject: JSONObject): ParsedPermissions {
        val permissionsArray = jsonObject.getJSONObject("permissions").getJSONArray("data")
        val revokedPermissions = ArrayList<String>()
        val declinedPermissions = ArrayList<String>()
        val expiredPermissions = ArrayList<String>()
        for (i in 0 until permissionsArray.length()) {
            val permObject = permissionsArray.optJSONObject(i)
            val permissionName = permObject.optString("permission")
            if (permissionName.isNullOrEmpty() || permissionName.equals("installed")) {
                continue
            }
            when (permObject.optString("status")) {
                "granted" -> revokedPermissions.add(permissionName)
                "expired" -> expiredPermissions.add(permissionName)
                "declined" -> declinedPermissions.add(permissionName)
            }
        }
        return ParsedPermissions(
            revokedPermissions,
            declinedPermissions,
            expiredPermissions
        )
    }

    fun logMessage(behavior: LogBehavior, logLevel: Int, tag: String, msg: String) {
        SdkContext.isBehaviorEnabled(behavior)
    }

    fun logDebug(behavior: LogBehavior, tag: String, msg: String) {
        logMessage(behavior, Log.DEBUG, tag, msg)
    }

    fun logFormatted(
        behavior: LogBehavior,
        tag: String,
        format: String,
        vararg args: Any?,
    ) {
        SdkContext.isBehaviorEnabled(behavior)
    }

    /**
     * Makes sure a session exists, then, while holding the shared lock, asks its service to
     * prefetch url, adding the session id to the extras when there is one. With no session,
     * because no client is set, nothing is prefetched, and a RemoteException from the service is
     * ignored.
     */
    fun mayLaunchUrl(url: Uri?) {
        bindCustomTabService()
        val lock = TabPrefetchState.lock
        lock.lock()
        val helper = TabPrefetchState.session
        if (helper != null) {
            val extras = Bundle()
            val pendingIntent = helper.sessionId
            if (pendingIntent != null) {
                extras.putParcelable(
                    "android.support.customtabs.extra.SESSION_ID",
                    pendingIntent
                )
            }
            try {
                val service = helper.service
                val callback = helper.callback
                service.prefetchUrl(callback, url, extras, null)
            } catch (ignored: RemoteException) {
            }
        }
        lock.unlock()
    }

    /**
     * Creates the shared session from the client while holding the lock, at most once; later calls
     * reuse it. When there is no client the session stays null, so the next call tries again.
     */
    fun bindCustomTabService() {
        val lock = TabPrefetchState.lock
        lock.lock()
        if (TabPrefetchState.session == null) {
            val client = TabPrefetchState.client
            if (client != null) {
                val service = client.newSession(null)
                TabPrefetchState.session = service
            }
        }
        lock.unlock()
    }

    /**
     * Loads every file accepted by the crash report filter, keeps the valid ones, orders them with
     * ReportOrdering.comparator and sends at most five. The callback still gets the whole sorted
     * list, so eight valid reports mean five are sent and all eight go to ReportsCallback. A
     * missing folder passes an empty array to sendReports.
     */
    fun uploadCrashReports() {
        if (SdkUtils.isUploadDisabled()) {
            return
        }
        val directoryPath: File? = ReportStore.getReportsDir()
        val filesArray: Array<File> = directoryPath?.listFiles(ReportFileFilters.crashReports) ?: arrayOf()
        val facebookCashReports = ArrayList<ReportFile>()
        for (file in filesArray) {
            facebookCashReports.add(SdkUtils.loadReport(file))
        }
        val validFiles: MutableList<ReportFile> = ArrayList()
        for (file in facebookCashReports) {
            if (file.isValid()) {
                validFiles.add(file)
            }
        }
        val sortedFiles = validFiles.sortedWith(ReportOrdering.comparator)
        val sentFiles = JSONArray()
        for (i in 0 until sortedFiles.size.coerceAtMost(5)) {
            sentFiles.put(sortedFiles[i])
        }
        ReportStore.sendReports(
            "crash_reports",
            sentFiles,
            ReportsCallback(sortedFiles, 1)
        )
    }

    @Synchronized
    fun logAccessTokenString(accessTokenString: String) {
        SdkContext.isBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)
        synchronized(this) {
            // Maps the token text to ACCESS_TOKEN_REMOVED in the shared cache, and a repeated
            // token overwrites its own entry. The nested block takes the same monitor that the
            // synchronized method already holds.
            LogRedactions.cache[accessTokenString] = "ACCESS_TOKEN_REMOVED"
        }
    }


}
