/*
 * Declares the storage operations for ad settings, grouped by record type: rewarded, other,
 * banner, full, open and user billing. Most groups offer fetch one, insert one, insert many, fetch
 * all and delete all. CommonAdsDatabase hands out an implementation through commonAdsDao(). Two
 * groups break the pattern: getAllOpen returns a single record, and billing has no single insert.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.List;

public interface CommonAdsDao {

    // region DB RewardedAdsDetails
    RewardedAdsDetails getRewardedDto(String featureName);

    void insertRewarded(RewardedAdsDetails user);

    /**
     * Stores a whole batch in one call, for example a freshly fetched set of rewarded entries.
     */
    void insertAllRewarded(List<RewardedAdsDetails> user);

    List<RewardedAdsDetails> getAllRewarded();

    /**
     * Clears every rewarded record; a later getAllRewarded sees none until new ones are inserted.
     */
    public void deleteAllRewarded();
    // endregion

    // region DB OtherAdsDto
    OtherAdsDto getOtherDto();

    void insertOther(OtherAdsDto user);

    /**
     * Batch counterpart of insertOther for storing several records at once.
     */
    void insertAllOther(List<OtherAdsDto> user);

    List<OtherAdsDto> getAllOther();

    public void deleteAllOther();
    // endregion

    // region DB BannerAdsDto
    BannerAdsDto getBannerDto(String featureName);

    void insertBanner(BannerAdsDto user);

    /**
     * Batch counterpart of insertBanner for storing several records at once.
     */
    void insertAllBanner(List<BannerAdsDto> user);

    List<BannerAdsDto> getAllBanner();

    public void deleteAllBanner();
    // endregion

    // region DB FullAdsDto
    FullAdsDto getFullDto();

    void insertFull(FullAdsDto user);

    /**
     * Batch counterpart of insertFull for storing several records at once.
     */
    void insertAllFull(List<FullAdsDto> user);

    List<FullAdsDto> getAllFull();

    public void deleteAllFull();
    // endregion

    // region DB OpenAdsDetails
    OpenAdsDetails getOpenDto();

    void insertOpen(OpenAdsDetails user);

    void insertAllOpen(List<OpenAdsDetails> user);

    /**
     * Returns one OpenAdsDetails, not a list, unlike the other getAll methods.
     */
    OpenAdsDetails getAllOpen();

    public void deleteAllOpen();
    // endregion

    // region DB UserBillingDetail
    UserBillingDetail getUserBillingDto(String productId);

    /**
     * Billing records are written only in batches; there is no single insert method.
     */
    void insertAllUserBilling(List<UserBillingDetail> user);

    List<UserBillingDetail> getAllUserBilling();

    /**
     * Clears all stored billing records.
     */
    public void deleteAllUserBilling();
    // endregion


}
