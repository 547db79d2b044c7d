/*
 * Orders OpenAdsLoadedItem by descending priority because b's priority is compared first; equal
 * priorities compare as zero.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import java.util.Comparator

internal class AppOpenManagerFetchAdNormalComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(a: OpenAdsLoadedItem, b: OpenAdsLoadedItem): Int {
        // sắp xếp giảm dần theo priority
        return compareValues(b.priority, a.priority)
    }
}
