/*
 * Reads ad settings from remote config and merges them with the values the repository already
 * holds. The ads type and the block time go straight onto the manager, and two flags are written
 * to AppPrefs. When the banner, full-ad and open-ad strings are all non-empty, each JSON string is
 * parsed with Gson, falling back to the repository value when parsing gives null or throws. The
 * full and other DTOs are stored on the manager, and f30 and g30 are launched on the Main
 * dispatcher. Otherwise the remote config is cleared.
 */
package app.core

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoteConfigFetcher(
    private val viewModel: AdsManager,
    private val appContext: Context,
) {
    /**
     * Any Exception from the body is swallowed by the outer catch, so a failure partway leaves
     * earlier assignments in place, such as firstAdsType and blockTimeShowFullAds.
     */
    suspend fun fetch() {
        try {
            // Holder passed to g30. Its value is set only in the parse branch, and there it may be
            // the repository DTO if the remote JSON was unusable.
            var open = AdSource<OpenAdsDetails?>()

            // Read here but parsed only in the parse branch, as the other-ads DTO.
            val config6 = viewModel.remoteConfig?.getString("other_ads_config", "") ?: ""

            val firstAdsType = AdSource<String>()
            // Two fallbacks: OPEN_AD when remote config is null or lacks the key, and again below
            // when the returned string is empty.
            firstAdsType.value = viewModel.remoteConfig?.getString(
                "first_ads_type",
                FirstAdsType.OPEN_AD.value
            )?: FirstAdsType.OPEN_AD.value
            if (StringHelper.isEmpty(firstAdsType.value)) {
                firstAdsType.value = FirstAdsType.OPEN_AD.value
            }
            viewModel.firstAdsType = firstAdsType.value

            // The same 500 default applies whether the key is absent or remoteConfig itself is
            // null.
            viewModel.blockTimeShowFullAds = viewModel.remoteConfig?.getLong(
                "block_time_show_full_ads",
                500L
            ) ?: 500L

            // Repository values act as fallbacks for failed parses. Each is null when repository()
            // returns null.
            var fullAdsDto: FullAdsDto? = viewModel.repository()?.getFullDto()
            var openAdsDto: OpenAdsDetails? = viewModel.repository()?.getOpenAdsDto()
            var bannerDtos: List<BannerDetails>? = viewModel.repository()?.getAllBanner()
            var rewardedDtos: List<RewardedDetails>? = viewModel.repository()?.getAllRewarded()
            var iapDto: List<UserBillingDetails>? = viewModel.repository()?.getAllUserBilling()
            val otherDto = viewModel.repository()?.getOtherDto()

            val config1 = viewModel.remoteConfig?.getString("full_ads_config1", "") ?: ""
            val config2 = viewModel.remoteConfig?.getString("full_ads_config2", "") ?: ""
            val config3 = viewModel.remoteConfig?.getString("full_ads_config3", "") ?: ""
            val config4 = viewModel.remoteConfig?.getString("full_ads_config4", "") ?: ""
            val config5 = viewModel.remoteConfig?.getString("full_ads_config5", "") ?: ""
            // The five parts are joined and parsed as one FullAdsDto, so a JSON object may be
            // split across keys: "{\"x\":" + "1}" + three empty parts gives "{\"x\":1}".
            val configs = config1 + config2 + config3 + config4 + config5
            val openAds = viewModel.remoteConfig?.getString("open_ads_config", "") ?: ""
            val rewardedAds = viewModel.remoteConfig?.getString("rewarded_ads_config", "") ?: ""
            val listPurchase = viewModel.remoteConfig?.getString("purchase_user_ignore", "") ?: ""
            val bannerConfig1 = viewModel.remoteConfig?.getString("banner_ads_config1", "") ?: ""
            val bannerConfig2 = viewModel.remoteConfig?.getString("banner_ads_config2", "") ?: ""
            val bannerConfig3 = viewModel.remoteConfig?.getString("banner_ads_config3", "") ?: ""
            val bannerConfig4 = viewModel.remoteConfig?.getString("banner_ads_config4", "") ?: ""
            val bannerConfig5 = viewModel.remoteConfig?.getString("banner_ads_config5", "") ?: ""
            val bannerConfig6 = viewModel.remoteConfig?.getString("banner_ads_config6", "") ?: ""
            val bannerConfig7 = viewModel.remoteConfig?.getString("banner_ads_config7", "") ?: ""
            val bannerConfig8 = viewModel.remoteConfig?.getString("banner_ads_config8", "") ?: ""
            val bannerConfig9 = viewModel.remoteConfig?.getString("banner_ads_config9", "") ?: ""

            // The nine banner parts are joined the same way and parsed as one list of
            // BannerDetails.
            val listFlurry = bannerConfig1 + bannerConfig2 + bannerConfig3 + bannerConfig4 +
                bannerConfig5 + bannerConfig6 + bannerConfig7 + bannerConfig8 + bannerConfig9

            // The result is discarded.
            viewModel.remoteConfig?.getString("locale_name", "")

            val isDisablePremium = viewModel.remoteConfig?.getBoolean("disable_premium", false) ?: false

            // The inner try keeps a failure here from skipping the disable-premium write and
            // everything after it.
            try {
                val disableSplashPrefKey = "disable_show_first_ads"
                val isDisableSplash = viewModel.remoteConfig?.getBoolean(disableSplashPrefKey, false) ?: false
                AppPrefs.prefs().putBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", isDisableSplash)
            } catch (e: Exception) { }

            // Both flags are written before the completeness check, so they persist even when the
            // config is cleared.
            AppPrefs.prefs().putBoolean("ADS_KEY_DISABLE_PREMIUM", isDisablePremium)

            // An empty banner, full or open string skips all parsing: no DTOs are stored and
            // neither f30 nor g30 is launched.
            if (StringHelper.isEmpty(listFlurry) || StringHelper.isEmpty(configs) || StringHelper.isEmpty(openAds)) {
                viewModel.remoteConfig?.clear()
            } else {
                try {
                    // A null result or a parse error keeps the repository value, which may itself
                    // be null.
                    val config = Gson().fromJson(configs, FullAdsDto::class.java)
                    if (config != null) {
                        fullAdsDto = config
                    }
                } catch (e: Exception) { }

                try {
                    val config = Gson().fromJson(openAds, OpenAdsDetails::class.java)
                    if (config != null) {
                        openAdsDto = config
                    }
                } catch (e: Exception) { }
                open.value = openAdsDto

                try {
                    // The rewarded string is never checked for emptiness. If Gson yields null or
                    // throws, the repository list is kept, or an empty list when that was null, so
                    // rewardedDtos is never null past this point.
                    val config = Gson().fromJson<ArrayList<RewardedDetails>>(rewardedAds, h30().type)
                    when {
                        config != null -> rewardedDtos = config
                        rewardedDtos == null -> rewardedDtos = arrayListOf()
                    }
                } catch (e: Exception) {
                    if (rewardedDtos == null) {
                        rewardedDtos = arrayListOf()
                    }
                }

                try {
                    // Same rule as the rewarded list, so bannerDtos is non-null from here on.
                    val config = Gson().fromJson<ArrayList<BannerDetails>>(listFlurry, e30().type)
                    when {
                        config != null -> bannerDtos = config
                        bannerDtos == null -> bannerDtos = arrayListOf()
                    }
                } catch (e: Exception) {
                    if (bannerDtos == null) {
                        bannerDtos = arrayListOf()
                    }
                }

                try {
                    // Same rule again for the purchase list taken from purchase_user_ignore.
                    val config = Gson().fromJson<ArrayList<UserBillingDetails>>(listPurchase, i30().type)
                    when {
                        config != null -> iapDto = config
                        iapDto == null -> iapDto = arrayListOf()
                    }
                } catch (e: Exception) {
                    if (iapDto == null) {
                        iapDto = arrayListOf()
                    }
                }

                // A null parse falls back to the repository DTO and then to the manager's current
                // otherAdsDto. An exception falls back to the repository DTO alone, which may be
                // null.
                val otherAdsDto: OtherAdsDto? = try {
                    val config = Gson().fromJson(config6, OtherAdsDto::class.java)
                    if (config != null) {
                        config
                    } else {
                        otherDto ?: viewModel.otherAdsDto
                    }
                } catch (e: Exception) {
                    otherDto
                }

                // Only these two are stored directly here. The other parsed values reach the
                // manager through g30.
                viewModel.fullAdsDto = fullAdsDto
                viewModel.otherAdsDto = otherAdsDto
                // f30 and g30 run as separate coroutines on the Main dispatcher of the manager's
                // scope, not in the caller's context.
                viewModel.scope.launch(Dispatchers.Main) {
                    f30(viewModel)
                }

                "ConfigAds_ getAllRemoteConfig : ${fullAdsDto != null}"

                viewModel.scope.launch(Dispatchers.Main) {
                    g30(
                        fullAdsDto,
                        viewModel,
                        open,
                        bannerDtos,
                        firstAdsType,
                        appContext,
                        rewardedDtos,
                        iapDto,
                        otherAdsDto
                    )
                }
            }

            "ConfigAds_ FlurryConfig list: " + ListFormatter.format(listFlurry)
        } catch (e: Exception) {
            "ConfigAds_ FlurryConfig: Exception: ${ResourceUtils.describe(e)}"
        }
    }
}
