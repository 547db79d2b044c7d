/*
 * Suspending wrapper that calls AdsManager.init with the given context.
 */
package app.core

import android.content.Context

class ServiceStartCoroutine(
    val service: AdsManager,
    val context: Context
) { suspend fun start() {
        service.init(context)
    }
}
