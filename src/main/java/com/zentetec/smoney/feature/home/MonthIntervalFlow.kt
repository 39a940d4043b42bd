/*
 * Maps pie chart interval-change actions to their Boolean month-interval flags by collecting the
 * upstream through MonthIntervalCollector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthIntervalFlow(private val flow: Flow<HomeUiAction.OnPieChartAmountIntervalChanged>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(MonthIntervalCollector(collector))
  }
}
