/*
 * Turns a key function of index and item into a per-index key lambda by looking up the item at
 * that index; an out-of-range index throws.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource

private class HomeItemListKeyLambda(
    private val key: (
        index: Int,
        HomeItemResource: HomeItemResource,
    ) -> Any,
    private val items: List<HomeItemResource>,
) : (Int) -> Any {

    override fun invoke(
        index: Int,
    ) = key(
        index,
        items[index],
    )
}
