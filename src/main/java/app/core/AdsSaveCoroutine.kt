/*
 * Skips each repository write whose input is null or empty, and every write when
 * getAdsRepository() returns null, while both preference writes always run.
 */
package app.core

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto

/**
 * Stores the loaded ads configuration in the local repository and keeps
 * the first ads type and the fill block time in the preferences.
 */
private suspend fun saveAds(
    fullAds: FullAdsDto?,
    adsManager: AdsManager,
    rewardAds: ValueHolder<OpenAdsDetails?>,
    bannerListAds: MutableList<BannerAdsDto?>,
    adsTypeOnline: ValueHolder<String>,
    context: Context,
    rewardListAds: List<RewardAdsDto?>,
    userBillingAds: List<UserBillingDto?>,
    otherAds: OtherAdsDto?
) {
    if (fullAds != null) {
        adsManager.getAdsRepository()?.insertFull(fullAds)
    }
    if (rewardAds.value != null) {
        adsManager.getAdsRepository()?.insertOpen(rewardAds.value!!)
    }
    if (bannerListAds.isNotEmpty()) {
        adsManager.getAdsRepository()?.insertAllBanner(bannerListAds)
    }
    val typeOnline = adsTypeOnline.value
    // Written on every call, so a later save replaces the stored type even when nothing else was
    // inserted.
    PreferencesHelper.getInstance().putString("FIRST_ADS_TYPE", typeOnline)

    // Read from the manager at save time, so the stored value is whatever the manager holds when
    // this line runs.
    val blockTime = adsManager.blockTimeFillAds
    with(
        context.getSharedPreferences(
            "KEY_APP", Context.MODE_PRIVATE
        ).edit()
    ) {
        putLong("BLOCK_TIME_FILL_ADS", blockTime)
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        apply()
    }
    if (rewardListAds.isNotEmpty()) {
        adsManager.getAdsRepository()?.insertAllRewarded(rewardListAds)
    }

    if (userBillingAds.isNotEmpty()) {
        adsManager.getAdsRepository()?.insertAllUserBilling(userBillingAds)
    }

    if (otherAds != null) {
        adsManager.getAdsRepository()?.insertOther(otherAds)
    }
}
