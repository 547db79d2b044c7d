package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import java.util.Comparator

internal class AppOpenManagerParallelDescendingComparator : Comparator<OpenAdsItemDetails> {
    /**
     * Arguments are passed as (b, a), which reverses compareValues's order, so higher priority
     * sorts first.
     */
    override fun compare(a: OpenAdsItemDetails, b: OpenAdsItemDetails): Int {
        // sắp xếp giảm dần priority
        return compareValues(b.priority, a.priority)
    }
}
