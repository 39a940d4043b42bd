/*
 * Exposes an untyped Flow as a Flow of OnRangeTypeChanged actions.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance7Flow(
  private val flow: Flow<Any?>,
) : Flow<SharedLedgerReportUiAction.OnRangeTypeChanged> {
  override suspend fun collect(
    collector: FlowCollector<SharedLedgerReportUiAction.OnRangeTypeChanged>,
  ) {
    // Each collect call wraps the caller's collector in a new filtering collector, so separate
    // collections share no filter state.
    flow.collect(FilterIsInstance7Collector(collector))
  }
}
