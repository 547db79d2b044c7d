/*
 * Runs a block on a queue-backed dispatcher tied to a lifecycle state and returns the block's
 * result. The call fails immediately if there is no parent Job.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun <T> CoroutineScope.repeatOnLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T {
    val job = coroutineContext[Job]
        ?: error("when[State] methods should have a parent job")
    val dispatcher = QueueDispatcher()
    val controller =  LifecycleController(lifecycle, state, dispatcher.queue, job)
    try {
        return withContext(dispatcher, block)
    } finally {
        // Runs whether the block returns or throws.
        controller.finish()
    }
}
