/*
 * Same descending-priority ordering, used by LoadAdsNextCallback. Items with equal priority keep
 * their list order under sortWith.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem

// Orders loaded ads by descending priority.
class LoadAdsNextComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(t0: OpenAdsLoadedItem, t1: OpenAdsLoadedItem): Int {
        return compareValues(t1.priority, t0.priority)
    }
}
