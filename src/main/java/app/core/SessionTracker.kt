/*
 * Holds process-wide session state: a lazily created random session id, sensor fields, and a flag
 * that stops send from scheduling more than one check at a time.
 */
package app.core

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField
    val sending = AtomicBoolean(false)
    @JvmField
    val sender: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    var sessionId: String? = null
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var sensorListener: SensorTrigger? = null
    @JvmField
    val indexer = SessionIndexer()
    @Volatile
    @JvmField
    var isCheckingSession = false

    /**
     * Creates the id on the first call and returns that same id afterwards. It returns null when
     * ExceptionGuard has disabled this class or the creation throws.
     */
    @JvmStatic
    fun getSessionId(): String? {
        if (ExceptionGuard.isDisabled(SessionTracker::class.java)) {
            return null
        }
        try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId
        } catch (e: Throwable) {
            ExceptionGuard.handle(e, SessionTracker::class.java)
            return null
        }
    }

    fun send(eventId: String?) {
        if (ExceptionGuard.isDisabled(this)) {
            return
        }
        try {
            // While the flag is true, calls return without scheduling. It is set before the
            // runnable is queued, so a second call arriving meanwhile is dropped.
            if (isCheckingSession) {
                return
            }
            isCheckingSession = true
            AppContext.getExecutor().execute(DispatchRunnable(eventId, 12))
        } catch (e: Throwable) {
            ExceptionGuard.handle(e, this)
        }
    }

}
