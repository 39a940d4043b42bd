/*
 * Wraps the source flow of (result, date range, marker, flag map) quadruples so each collection
 * runs them through PieChartResourceCollector, producing pie-chart resources against the given
 * view model.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PieChartResourceFlow(
  private val source: Flow<Quadruple<Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>?>>,
  private val viewModel: SharedLedgerMainViewModel
): Flow<SharedLedgerMainPieChartUIResource> {
  override suspend fun collect(collector: FlowCollector<SharedLedgerMainPieChartUIResource>) {
    source.collect(
      PieChartResourceCollector(
        collector,
        viewModel
      )
    )
  }
}
