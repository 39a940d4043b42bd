/*
 * Maps an x-axis position to a category name, taking the key at that position from the same map
 * the bars are built from.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey

class BarChartCategoryFormatter(
    private val data: SnapshotStateMap<BarChartKey, List<BookkeepAsSharedLedgerReportBarChart>>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        // A position past the last key, such as 3 when there are three keys, gets an empty label.
        return if(index < data.size) {
            data.keys.toList()[index].categoryPrimaryName
        } else ""
    }
}
