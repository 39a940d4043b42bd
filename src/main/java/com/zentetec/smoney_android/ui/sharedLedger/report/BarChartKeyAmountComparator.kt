/*
 * Orders bar-chart keys by amount, smallest first; keys with equal amounts compare as equal.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

class BarChartKeyAmountComparator : Comparator<BarChartKey> {

    override fun compare(
        o1: BarChartKey,
        o2: BarChartKey
    ): Int {
        return compareValues(
            o1.amount,
            o2.amount
        )
    }
}
