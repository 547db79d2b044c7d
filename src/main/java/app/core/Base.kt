package app.core

import android.util.Log

/** Flurry's log line: priority as in android.util.Log. */
object Base {
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
