package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** On each successful remote-config fetch: the first-ads switch and a forced cache update. */
fun FetchSuccessBlock(controller: AdsManager, unused: Any?): suspend CoroutineScope.() -> Unit = {
    controller.checkForgeUpdateCache()
}

/** The fetched config is read into the ads engine, then the first-ads load waiting for it runs. */
fun ActivateConfigBlock(controller: AdsManager, context: Context, unused: Any?): suspend CoroutineScope.() -> Unit = {
    controller.getAllRemoteConfig(context)
    controller.applyCachedConfig()
}
