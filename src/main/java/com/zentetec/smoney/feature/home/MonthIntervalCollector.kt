/*
 * Forwards the month-interval flag of each pie chart interval-change action to the wrapped Boolean
 * collector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class MonthIntervalCollector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<HomeUiAction.OnPieChartAmountIntervalChanged> {
  /**
   * Emits exactly once per action and keeps arrival order.
   */
  override suspend fun emit(value: HomeUiAction.OnPieChartAmountIntervalChanged) {
    collector.emit(value.isMonthInterval)
  }
}
