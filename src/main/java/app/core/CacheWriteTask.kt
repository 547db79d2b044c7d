/*
 * Initializes a CacheService disk cache, writes one byte array under cacheKey, and reports the
 * outcome to a DiskLruCacheListener on the main dispatcher within completableJob. A failed
 * initialization skips the write.
 */
package app.core

import android.content.Context
import com.mopub.common.CacheService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheWriteTask(
    private val cacheService: CacheService,
    private val context: Context,
    private val completableJob: CompletableJob,
    private val diskLruCacheListener: CacheService.DiskLruCacheListener,
    private val cacheKey: String,
    private val data: ByteArray,
) {
    suspend fun run() {

        // 1️⃣ Initialize cache
        val isInitialized = cacheService.initializeDiskCache(context)
        if (!isInitialized) {
            // With completableJob in the context, cancelling that job also cancels this callback.
            withContext(completableJob + Dispatchers.Main) {
                // Null here, unlike the BoolFlag below, marks that no write was attempted.
                diskLruCacheListener.objectWritten(cacheKey, null)
            }
            return
        }

        // 2️⃣ Write to disk cache
        val writeSuccessFlag = BoolFlag()
        // The listener receives the putToDiskCache result wrapped in a BoolFlag.
        writeSuccessFlag.value = cacheService.putToDiskCache(cacheKey, data)

        // 3️⃣ Callback on Main thread
        withContext(completableJob + Dispatchers.Main) {
            diskLruCacheListener.objectWritten(cacheKey, writeSuccessFlag)
        }
    }
}
