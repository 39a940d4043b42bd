package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

/**
 * Provides the content type for category items in a LazyColumn.
 *
 * This lambda returns `null` content type for every item.
 *
 * @property items List of BarChartKey items used to get the category item at index.
 * @see [CategoryItemLambda] for the item rendering logic
 */
class CategoryItemContentTypeLambda(private val items: List<BarChartKey>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading items[index] makes an out-of-range index throw before null is returned.
        items[index]
        // Every item gets the same null content type.
        return null
    }
}
