package app.core

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * invoke returns once the launch is queued and does not wait for InitCoroutine to finish.
 */
class StartupCoroutine(
    val controller: AdController,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    // Moves the follow-up work onto the main thread within the controller's scope.
    override suspend fun invoke(scope: CoroutineScope) {
        controller.coroutineScope.launch(Dispatchers.Main, block = InitCoroutine(controller, context))
    }
}
