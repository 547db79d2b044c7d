/*
 * Initializes the CacheService disk cache. On success it reads the entry for cacheKey and passes
 * it to FetchCompletionJob on the main thread. On failure it runs CacheFailureTask on the main
 * thread and reads nothing.
 */
package app.core

import android.content.Context
import com.mopub.common.CacheService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiskCacheInitCoroutine(
    val cacheService: CacheService,
    val context: Context,
    val job: CompletableJob,
    val listener: CacheService.DiskLruCacheListener,
    val cacheKey: String
) { suspend fun start() {
        if (!cacheService.initializeDiskCache(context)) {
            // Adding job to the context makes the main-thread hand-off cancellable through that
            // job.
            withContext(Dispatchers.Main + job) {
                CacheFailureTask(
                    this@DiskCacheInitCoroutine).start()
            }
            return
        }
        val cachedValue = AdSource()
        cachedValue!!.value = cacheService.getFromDiskCache(cacheKey)
        withContext(Dispatchers.Main + job) {
            FetchCompletionJob(
                this@DiskCacheInitCoroutine,
                cachedValue
            ).start()
        }
    }
}
