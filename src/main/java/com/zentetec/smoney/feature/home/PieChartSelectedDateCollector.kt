/*
 * Extracts newSelectedDate from each pie chart date-change action and emits it to the wrapped
 * collector in arrival order.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PieChartSelectedDateCollector(private val collector: FlowCollector<ZonedDateTime>) :
  FlowCollector<HomeUiAction.OnPieChartSelectDateChanged> {
  override suspend fun emit(value: HomeUiAction.OnPieChartSelectDateChanged) {
    collector.emit(value.newSelectedDate)
  }
}
