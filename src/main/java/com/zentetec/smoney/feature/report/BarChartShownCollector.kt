/*
 * Turns each ChartType it receives into a bar chart Shown state and forwards it downstream. The
 * amount type, date info, sorted map and showAll flag are fixed at construction, so every emitted
 * state carries those same values with only the chart type changing.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.feature.report.ReportBarChartUIState.Shown
import java.util.SortedMap
import kotlinx.coroutines.flow.FlowCollector

class BarChartShownCollector(
    private val collector: FlowCollector<Shown>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val sortedMap: SortedMap<ReportBarChartKey, *>,
    private val showAll: Boolean,
) : FlowCollector<ChartType> {
    override suspend fun emit(value: ChartType) {
        collector.emit(
            Shown(
                amountType,
                value,
                dateInfo,
                sortedMap,
                showAll
            )
        )
    }
}
