/*
 * Narrows an untyped stream to OnAmountTypeChanged actions, forwarding only those values.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance5Collector(
  private val collector: FlowCollector<SharedLedgerReportUiAction.OnAmountTypeChanged>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other action type fail this check and are dropped.
    if (value is SharedLedgerReportUiAction.OnAmountTypeChanged) {
      collector.emit(value)
    }
  }
}
