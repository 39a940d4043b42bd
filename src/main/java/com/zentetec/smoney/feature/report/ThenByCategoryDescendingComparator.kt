/*
 * Uses the wrapped comparator first; only on a tie does it order by categoryPrimaryId descending,
 * by swapping operands, so ids 3 and 5 give 5 first.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey

class ThenByCategoryDescendingComparator(
    private val comparator: Comparator<ReportBarChartKey>
) : Comparator<ReportBarChartKey> {
    override fun compare(o1: ReportBarChartKey, o2: ReportBarChartKey): Int {
        val result = comparator.compare(o1, o2)
        return if (result == 0) {
            compareValues(o2.categoryPrimaryId, o1.categoryPrimaryId)
        } else {
            result
        }
    }
}
