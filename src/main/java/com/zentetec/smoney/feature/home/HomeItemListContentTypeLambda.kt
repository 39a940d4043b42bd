/*
 * Gives each index of the home item list a null content type, but reads items[index] first, so an
 * out-of-range index throws.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource

private class HomeItemListContentTypeLambda(
    private val items: List<HomeItemResource>,
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? = items[index].let { null }
}
