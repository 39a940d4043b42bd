/*
 * Wraps a flow of date and start-day pairs so that collectors receive the PieChartDateInfo that
 * the given HomeViewModel computes for each pair.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartDateInfoFlow(
  private val flow: Flow<Pair<ZonedDateTime?, Int>>,
  private val viewModel: HomeViewModel
) : Flow<PieChartDateInfo> {
  /**
   * Every collector created here shares the same viewModel.
   */
  override suspend fun collect(collector: FlowCollector<PieChartDateInfo>) {
    flow.collect(PieChartDateInfoCollector(collector, viewModel))
  }
}
