/*
 * Adapts a key function that takes an index and an item into an index-only lookup, reading the
 * item from items.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey

private class CategoryDetailItemKey(
    private val key: (Int, ReportBarChartKey) -> Any,
    private val items: List<ReportBarChartKey>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
