/*
 * Breaks ties of the given comparator by ascending id.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource
import kotlin.comparisons.compareValues

class HomeItemUpdateTimeThenIdComparator<T>(private val first: Comparator<HomeItemResource>) :
    Comparator<HomeItemResource> {
    override fun compare(a: HomeItemResource, b: HomeItemResource): Int {
        val compare = first.compare(a, b)
        // On a tie, e.g. ids 3 and 5, the id check returns negative, so id 3 sorts first.
        return if (compare == 0) {
            compareValues(a.id, b.id)
        } else {
            compare
        }
    }
}
