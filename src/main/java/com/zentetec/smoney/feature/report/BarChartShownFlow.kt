/*
 * Cold flow that maps each ChartType from source into a bar chart Shown state. Nothing runs until
 * collect is called. Each collect call collects source again through a new BarChartShownCollector
 * built from the same constructor values.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.feature.report.ReportBarChartUIState.Shown
import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BarChartShownFlow(
    private val source: Flow<ChartType>,
    private val amountType: AmountType,
    private val dateInfo: ReportDateInfo,
    private val sortedMap: SortedMap<ReportBarChartKey, *>,
    private val showAll: Boolean,
) : Flow<Shown> {
    override suspend fun collect(collector: FlowCollector<Shown>) {
        source.collect(
            BarChartShownCollector(
                collector,
                amountType,
                dateInfo,
                sortedMap,
                showAll
            )
        )
    }
}
