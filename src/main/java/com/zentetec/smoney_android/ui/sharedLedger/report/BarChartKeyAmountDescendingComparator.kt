/*
 * Orders bar-chart keys by amount, largest first, by passing the second key's amount to
 * compareValues first.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

class BarChartKeyAmountDescendingComparator : Comparator<BarChartKey> {

    override fun compare(
        o1: BarChartKey,
        o2: BarChartKey
    ): Int {
        return compareValues(
            o2.amount,
            o1.amount
        )
    }
}
