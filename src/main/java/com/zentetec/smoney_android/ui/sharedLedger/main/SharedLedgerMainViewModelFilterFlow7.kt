/*
 * Each collect call collects the upstream flow anew through
 * SharedLedgerMainViewModelFilterCollector7, so only OnCalendarSelectDateChanged actions reach the
 * caller's collector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedLedgerMainViewModelFilterFlow7(val flow: Flow<Any?>) : Flow<Any?> {
   override suspend fun collect(collector: FlowCollector<Any?>) {
      flow.collect(SharedLedgerMainViewModelFilterCollector7(collector))
   }
}
