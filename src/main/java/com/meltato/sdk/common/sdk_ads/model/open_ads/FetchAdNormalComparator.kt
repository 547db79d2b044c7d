/*
 * Passed to sortWith on manager.mListOpenAd so that the ad with the highest priority ends up at
 * index 0.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem

// Orders loaded ads by descending priority.
class FetchAdNormalComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(t0: OpenAdsLoadedItem, t1: OpenAdsLoadedItem): Int {
        return compareValues(t1.priority, t0.priority)
    }
}
