/*
 * Maps each OnPieChartSelectDateChanged action to a pair running from its date to one month later.
 * plusMonths clamps to the last valid day, so a range starting on the 31st may end on the 30th.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap5Collector(
    private val collector: FlowCollector<Pair<ZonedDateTime?, ZonedDateTime?>?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val action: SharedLedgerMainUiAction.OnPieChartSelectDateChanged =
            value as SharedLedgerMainUiAction.OnPieChartSelectDateChanged
        
        collector.emit(Pair(action.date, action.date.plusMonths(1)))
    }
}
