/*
 * Starts false; isInitialized reads the same field that Java callers can set directly.
 */
package app.core

/** Whether the Flurry session was started (AnalyticsBuilder.build). */
object ErrorContext {
    @JvmField
    var initialized = false

    @JvmStatic
    fun isInitialized() = initialized
}
