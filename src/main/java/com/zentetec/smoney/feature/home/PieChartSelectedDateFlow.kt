/*
 * Adapts a flow of pie chart date-change actions into a flow of the newly selected dates, with a
 * new PieChartSelectedDateCollector for each collection.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartSelectedDateFlow(private val flow: Flow<HomeUiAction.OnPieChartSelectDateChanged>) : Flow<ZonedDateTime> {
  override suspend fun collect(collector: FlowCollector<ZonedDateTime>) {
    flow.collect(PieChartSelectedDateCollector(collector))
  }
}
