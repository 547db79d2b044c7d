/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.core

/** Told by AdsManager when remote config brought no full, open or banner config at all. */
fun interface RemoteConfigFailListener {
    fun onRemoteConfigFailed()
}
