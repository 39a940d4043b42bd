/*
 * Forwards only LoadDate actions to the wrapped collector; any other value, or null, is dropped.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class LoadDateCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReportUiAction.LoadDate) {
            collector.emit(value)
        }
    }
}
