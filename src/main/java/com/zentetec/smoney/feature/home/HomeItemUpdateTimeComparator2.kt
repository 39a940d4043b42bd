/*
 * Compares home items only by updateTime in ascending order, returning zero whenever both update
 * times are equal.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlin.comparisons.compareValues

class HomeItemUpdateTimeComparator2<T> : Comparator<HomeItemResource> {
    override fun compare(a: HomeItemResource, b: HomeItemResource): Int = compareValues(
        a.updateTime,
        b.updateTime
    )
}
