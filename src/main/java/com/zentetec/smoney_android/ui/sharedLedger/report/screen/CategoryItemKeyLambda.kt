package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

/**
 * Provides keys for category items in a LazyColumn.
 *
 * @property key Lambda building the key of each item from its index and the
 *   item at that index.
 * @see [CategoryItemContentTypeLambda] for content type classification
 * @see [CategoryItemLambda] for item rendering lambda
 */
class CategoryItemKeyLambda(private val key: (Int, BarChartKey) -> Any, private val items: List<BarChartKey>) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
