/*
 * Orders bar chart keys by amount, smallest first; equal amounts compare as 0, leaving ties
 * unresolved.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey

/**
 * 按金额(升序)进行比较
 */
class AmountAscendingComparator : Comparator<ReportBarChartKey> {
    override fun compare(o1: ReportBarChartKey, o2: ReportBarChartKey): Int {
        return compareValues(o1.amount, o2.amount)
    }
}
