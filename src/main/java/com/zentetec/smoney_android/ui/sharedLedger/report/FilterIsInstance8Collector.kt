/*
 * Narrows an untyped stream to OnChartTypeChanged actions, forwarding only those values.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance8Collector(
  private val collector: FlowCollector<SharedLedgerReportUiAction.OnChartTypeChanged>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other action type fail this check and are dropped.
    if (value is SharedLedgerReportUiAction.OnChartTypeChanged) {
      collector.emit(value)
    }
  }
}
