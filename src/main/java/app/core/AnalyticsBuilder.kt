/*
 * build ignores its context and key and only sets ErrorContext.initialized, so it stays true after
 * any call. The flag is not read here.
 */
package app.core

import android.content.Context

/**
 * Starts the Flurry analytics session (flag: Flurry's own logging). No Flurry SDK is at hand:
 * building only marks the session started, so ErrorContext.isInitialized() tells the truth.
 */
class AnalyticsBuilder {
    @JvmField
    var flag = false

    fun build(context: Context, apiKey: String) {
        ErrorContext.initialized = true
    }
}
