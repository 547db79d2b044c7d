package app.core

import com.google.gson.reflect.TypeToken
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails

/** Gson's type of the rewarded_ads_config list. */
class RewardedListToken : TypeToken<ArrayList<RewardedAdsDetails>>()

/** Gson's type of the banner_ads_config list. */
class BannerListToken : TypeToken<ArrayList<BannerAdsDto>>()
