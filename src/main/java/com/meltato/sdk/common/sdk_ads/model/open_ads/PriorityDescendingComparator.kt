/*
 * Sorts loaded open ads by priority from highest to lowest, so priorities 1, 5, 3 order as 5, 3,
 * 1.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem

import java.util.Comparator

class PriorityDescendingComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(o1: OpenAdsLoadedItem, o2: OpenAdsLoadedItem): Int {
        return compareValues(o2.priority, o1.priority)
    }
}
