/*
 * Orders OpenAdsItemDetails by descending priority by comparing b's priority against a's, so
 * larger values sort earlier.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import java.util.Comparator

internal class AppOpenManagerSequentDescendingComparator : Comparator<OpenAdsItemDetails> {
    override fun compare(a: OpenAdsItemDetails, b: OpenAdsItemDetails): Int {
        // sắp xếp giảm dần priority
        return compareValues(b.priority, a.priority)
    }
}
