/*
 * Orders home items by ascending updateTime alone, so items with equal update times compare as
 * equal (zero).
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlin.comparisons.compareValues

class HomeItemUpdateTimeComparator<T> : Comparator<HomeItemResource> {
    override fun compare(a: HomeItemResource, b: HomeItemResource): Int = compareValues(
        a.updateTime,
        b.updateTime
    )
}
