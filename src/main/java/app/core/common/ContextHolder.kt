package app.core.common

import android.content.Context
import app.shared.core.ActivityTracker

/** The application context, from the app's state holder (ActivityTracker) that MyApp fills. */
class ContextHolder private constructor() {
    fun appContext(): Context = ActivityTracker.companion.instance.application

    companion object {
        @JvmField
        val instance = ContextHolder()
    }
}
