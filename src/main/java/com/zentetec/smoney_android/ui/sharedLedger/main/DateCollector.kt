/*
 * Forwards the selected date of each calendar date-change action to the wrapped collector, one
 * emission per action.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class DateCollector(
    private val collector: FlowCollector<ZonedDateTime>,
) : FlowCollector<SharedLedgerMainUiAction> {
    override suspend fun emit(value: SharedLedgerMainUiAction) {
        // Any other action type throws ClassCastException here.
        val date = (value as SharedLedgerMainUiAction.OnCalendarSelectDateChanged).date
        collector.emit(date)
    }
}
