/*
 * Gives a content type for each list index: any index within items yields null, and an
 * out-of-range index throws.
 */
package com.zentetec.smoney.feature.report.component

import com.zentetec.smoney.core.model.report.ReportDetailItemResource

class ItemsIndexedContentTypeLambda(
    private val items: List<ReportDetailItemResource>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        items[index]?.let { null }
}
