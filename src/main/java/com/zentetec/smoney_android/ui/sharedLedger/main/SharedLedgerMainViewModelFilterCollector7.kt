/*
 * Passes only OnCalendarSelectDateChanged actions on to the wrapped collector; any other value,
 * including null, is dropped without error.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class SharedLedgerMainViewModelFilterCollector7(val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      if (value is SharedLedgerMainUiAction.OnCalendarSelectDateChanged) {
         collector.emit(value)
      }
   }
}
