/*
 * Keeps one shared repository over the ads DAO and runs every read, delete and insert on
 * Dispatchers.IO. Readers turn a null DAO list into an empty list, while the open-ads readers
 * unwrap `itemAds` from a single stored record and can return null. Most inserts first call the
 * matching deleteAll method, so new data replaces the whole table. insertRewarded, insertBanner
 * and insertAllOther add rows without clearing first.
 */
package com.meltato.sdk.common.sdk_ads.model.db

import android.content.Context
import app.shared.core.ActivityTracker
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonAdsDataRepository(private val commonFileDao: CommonAdsDao) {

    companion object {
        /**
         * Volatile makes an instance set by one thread visible to the unlocked first check in both
         * getInstance overloads.
         */
        @Volatile
        private var instance: CommonAdsDataRepository? = null

        fun getInstance(context: Context): CommonAdsDataRepository {
            // Double-checked locking: the fast path skips the lock once an instance exists, and
            // the second check inside the lock stops two racing threads from each building a
            // repository.
            return instance ?: synchronized(this) {
                instance ?: CommonAdsDataRepository(
                    CommonAdsDatabase.getInstance(context).commonAdsDao()
                ).also { instance = it }
            }
        }

        // Falls back to the application held by the app holder; null when it is not set yet
        fun getInstance(): CommonAdsDataRepository? {
            // If no application context is available, the `return null` leaves getInstance
            // entirely and releases the lock. `instance` stays unset, so a later call can try
            // again.
            return instance ?: synchronized(this) {
                instance ?: CommonAdsDataRepository(
                    CommonAdsDatabase.getInstance(ActivityTracker.companion.getInstance().application?.applicationContext ?: return null).commonAdsDao()
                ).also { instance = it }
            }
        }
    }


    suspend fun getAllUserBilling(): List<UserBillingDetail> {
        return withContext(Dispatchers.IO) {
            // A null result from the DAO becomes an empty list, so callers never need a null
            // check.
            commonFileDao.getAllUserBilling() ?: emptyList()
        }
    }

    suspend fun getAllRewarded(): List<RewardedAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllRewarded() ?: emptyList()
        }
    }

    suspend fun getAllFull(): List<FullAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllFull() ?: emptyList()
        }
    }

    /**
     * Unlike the other getters, this returns null when no open record or no `itemAds` is stored.
     */
    suspend fun getAllOpen(): List<OpenAdsItemDetails>? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOpen()?.itemAds
        }
    }


    suspend fun getAllOther(): List<OtherAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOther() ?: emptyList()
        }
    }

    suspend fun getAllBanner(): List<BannerAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllBanner() ?: emptyList()
        }
    }


    suspend fun deleteAllUserBilling() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllUserBilling()
        }
    }

    suspend fun deleteAllRewarded() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllRewarded()
        }
    }

    suspend fun deleteAllFull() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllFull()
        }
    }

    suspend fun deleteAllOpen() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOpen()
        }
    }

    suspend fun deleteAllOther() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOther()
        }
    }

    suspend fun deleteAllBanner() {
        return withContext(Dispatchers.IO) {
            commonFileDao.deleteAllBanner()
        }
    }

    suspend fun getOpenAdsDto() = withContext(Dispatchers.IO) { commonFileDao.getOpenDto() }
    suspend fun getOpenAdsItemDto(screenName: String) : OpenAdsItemDetails?{
        return withContext(Dispatchers.IO) {
            // Only the first exact screenName match is returned. For items on screens "home",
            // "home" and "settings", asking for "home" gives the first one. A missing record, a
            // null list or no match all give null.
            commonFileDao.getOpenDto()?.itemAds?.firstOrNull { it.screenName == screenName }
        }
    }

    suspend fun getFullDto() = withContext(Dispatchers.IO) { commonFileDao.getFullDto() }

    suspend fun getOtherDto() = withContext(Dispatchers.IO) { commonFileDao.getOtherDto() }

    /**
     * Filtering by screenName happens in the DAO query, not here.
     */
    suspend fun getBannerDto(screenName : String) = withContext(Dispatchers.IO) { commonFileDao.getBannerDto(screenName) }

    suspend fun getRewardedDto(screenName : String) = withContext(Dispatchers.IO) { commonFileDao.getRewardedDto(screenName) }


    suspend fun insertAllUserBilling(data: List<UserBillingDetail>) {
        withContext(Dispatchers.IO) {
            // runCatching discards any exception from the delete or the insert. If the insert
            // throws after the delete ran, the table stays empty and the caller sees no error.
            runCatching {
                deleteAllUserBilling()
                commonFileDao.insertAllUserBilling(data)
            }
        }
    }

    suspend fun insertAllRewarded(data: List<RewardedAdsDetails>) {
        withContext(Dispatchers.IO) {
            // Unlike insertAllUserBilling, exceptions from the delete or the insert reach the
            // caller.
            deleteAllRewarded()
            commonFileDao.insertAllRewarded(data)
        }
    }

    suspend fun insertRewarded(data: RewardedAdsDetails) {
        withContext(Dispatchers.IO) {
            // No delete runs first, so this row joins the existing ones.
            commonFileDao.insertRewarded(data)
        }
    }

    suspend fun insertOther(data: OtherAdsDto) {
        withContext(Dispatchers.IO) {
            // Clearing first leaves at most this one record in the table.
            deleteAllOther()
            commonFileDao.insertOther(data)
        }
    }

    suspend fun insertBanner(data: BannerAdsDto) {
        withContext(Dispatchers.IO) {
            // No clearing here, unlike insertAllBanner.
            commonFileDao.insertBanner(data)
        }
    }

    suspend fun insertAllBanner(data: List<BannerAdsDto>) {
        withContext(Dispatchers.IO) {
            deleteAllBanner()
            commonFileDao.insertAllBanner(data)
        }
    }

    suspend fun insertFull(data: FullAdsDto) {
        withContext(Dispatchers.IO) {
            deleteAllFull()
            commonFileDao.insertFull(data)
        }
    }

    suspend fun insertOpen(data: OpenAdsDetails) {
        withContext(Dispatchers.IO) {
            // Removing the old record keeps a single open record, which is the one getAllOpen and
            // getOpenAdsItemDto unwrap.
            deleteAllOpen()
            commonFileDao.insertOpen(data)
        }
    }

    suspend fun insertAllOpen(data: List<OpenAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertAllOpen(data)
        }
    }


    suspend fun insertAllOther(data: List<OtherAdsDto>) {
        withContext(Dispatchers.IO) {
            // Appends without clearing, unlike insertOther, which empties the table first.
            commonFileDao.insertAllOther(data)
        }
    }

}
