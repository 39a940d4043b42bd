/*
 * Turns each ChartType from source into pie chart Shown states by collecting source through
 * PieChartShownCollector. That collector receives the downstream collector and the amount type,
 * date info, list, total and showAll given here. Collection is cold and is repeated for each
 * collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartShownFlow(
    private val source: Flow<ChartType>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val list: List<*>,
    private val total: Double,
    private val showAll: Boolean,
) : Flow<ReportPieChartUIState.Shown> {
    override suspend fun collect(collector: FlowCollector<ReportPieChartUIState.Shown>) {
        source.collect(
            PieChartShownCollector(
                collector,
                amountType,
                dateInfo,
                list,
                total,
                showAll
            )
        )
    }
}
