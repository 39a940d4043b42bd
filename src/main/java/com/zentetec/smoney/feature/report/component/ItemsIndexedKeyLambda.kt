/*
 * Turns a key function of index and item into an index-only key lambda by looking up items[index]
 * and passing both to key.
 */
package com.zentetec.smoney.feature.report.component

import com.zentetec.smoney.core.model.report.ReportDetailItemResource

class ItemsIndexedKeyLambda(
    private val key: (Int, ReportDetailItemResource) -> Any,
    private val items: List<ReportDetailItemResource>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
