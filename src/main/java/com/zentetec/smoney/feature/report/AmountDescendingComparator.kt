/*
 * Orders bar chart keys by amount, largest first, by swapping the operands to compareValues rather
 * than negating the result.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey

/**
 * 按金额(降序)进行比较
 */
class AmountDescendingComparator : Comparator<ReportBarChartKey> {

    override fun compare(o1: ReportBarChartKey, o2: ReportBarChartKey): Int {
        return compareValues(o2.amount, o1.amount)
    }
}
