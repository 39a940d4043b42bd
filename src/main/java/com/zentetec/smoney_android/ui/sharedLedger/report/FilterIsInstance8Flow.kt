/*
 * Exposes an untyped Flow as a Flow of OnChartTypeChanged actions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance8Flow(
  private val flow: Flow<Any?>,
) : Flow<SharedLedgerReportUiAction.OnChartTypeChanged> {
  override suspend fun collect(
    collector: FlowCollector<SharedLedgerReportUiAction.OnChartTypeChanged>,
  ) {
    // Each collect call wraps the caller's collector in a new filtering collector, so separate
    // collections share no filter state.
    flow.collect(FilterIsInstance8Collector(collector))
  }
}
