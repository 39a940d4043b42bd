/*
 * Emits the isMonthInterval flag of each pie-chart amount-interval action to the wrapped
 * collector; other action types make the cast throw.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

internal class PieChartIntervalCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<SharedLedgerMainUiAction> {
    override suspend fun emit(value: SharedLedgerMainUiAction) {
        val isMonthInterval = (value as SharedLedgerMainUiAction.OnPieChartAmountIntervalChanged).isMonthInterval
        collector.emit(isMonthInterval)
    }
}
