package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey

private class CategoryDetailItemContentType(
    private val items: List<ReportBarChartKey>,
) : (Int) -> Any? {
    // No content type is used; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, even though null is returned.
        items[index]
        return null
    }
}
