/*
 * Orders OpenAdsLoadedItem by descending priority; ParallelCallback uses it to keep the
 * highest-priority loaded ad first in mListOpenAd.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import java.util.Comparator

/**
 * mListOpenAd sort
 **/
internal class AppOpenManagerParallelLoadedComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(a: OpenAdsLoadedItem, b: OpenAdsLoadedItem): Int {
        // sắp xếp mListOpenAd giảm dần priority
        return compareValues(b.priority, a.priority)
    }
}
