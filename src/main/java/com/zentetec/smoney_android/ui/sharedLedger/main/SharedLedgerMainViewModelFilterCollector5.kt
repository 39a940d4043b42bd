/*
 * Passes only OnPieChartSelectDateChanged actions on to the wrapped collector; any other value,
 * including null, is dropped without error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class SharedLedgerMainViewModelFilterCollector5(val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      if (value is SharedLedgerMainUiAction.OnPieChartSelectDateChanged) {
         collector.emit(value)
      }
   }
}
