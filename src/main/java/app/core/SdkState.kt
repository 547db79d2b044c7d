/*
 * Holds process-wide SDK state in a companion object and sends one start event. sendEvent sets
 * started on its first call and hands the event to the request executor, and currentSessionId
 * creates one random session id on first read. Both wrap their bodies in the crash shield, so they
 * return early, or return null, while it reports the object as crashing.
 */
package app.core

import android.hardware.SensorManager

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class SdkState {

    fun sendEvent(eventName: String?) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // started makes this one-shot: later calls return without queuing another task.
            if (started) return
            started = true
            GraphRequest.getExecutor().execute(TaskRunnable(eventName, 15))
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    companion object {

        val firstLaunch: AtomicBoolean = AtomicBoolean(true)

        @Volatile
        var started = false

        val active: AtomicBoolean = AtomicBoolean(false)
        var config: SdkConfig? = null

        val instance = SdkState()

        val eventQueue: EventQueue = EventQueue()

        var sensorManager: SensorManager? = null

        private var sessionId: String? = null
        val currentSessionId: String?
            get() {
                if (CrashShieldHandler.isObjectCrashing(SdkState::class.java)) {
                    return null
                }
                try {
                    if (sessionId == null) {
                        sessionId = UUID.randomUUID().toString()
                    }
                    return sessionId
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, SdkState::class.java)
                    return null
                }
            }
    }
}
