/*
 * Narrows an untyped stream to OnConsumptionDetailSortChanged actions, forwarding only those
 * values.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance9Collector(
  private val collector: FlowCollector<SharedLedgerReportUiAction.OnConsumptionDetailSortChanged>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other action type fail this check and are dropped.
    if (value is SharedLedgerReportUiAction.OnConsumptionDetailSortChanged) {
      collector.emit(value)
    }
  }
}
