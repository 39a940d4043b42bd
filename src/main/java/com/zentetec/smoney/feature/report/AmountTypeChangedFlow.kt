/*
 * Narrows a stream of report UI actions to amount-type changes, passing matches through unchanged
 * and in order and dropping every other action.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmountTypeChangedFlow(
    private val flow: Flow<ReportUiAction>
) : Flow<ReportUiAction.OnAmountTypeChanged> {

    override suspend fun collect(collector: FlowCollector<ReportUiAction.OnAmountTypeChanged>) {
        // Each collect starts a fresh upstream collection; nothing is buffered or shared between
        // collectors.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<ReportUiAction.OnAmountTypeChanged>
    ) : FlowCollector<ReportUiAction> {
        override suspend fun emit(value: ReportUiAction) {
            if (value is ReportUiAction.OnAmountTypeChanged) {
                collector.emit(value)
            }
        }
    }
}
