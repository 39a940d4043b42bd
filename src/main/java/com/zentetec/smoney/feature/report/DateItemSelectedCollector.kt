/*
 * Forwards only OnDateItemSelected actions to the wrapped collector; any other value, or null, is
 * discarded.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class DateItemSelectedCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReportUiAction.OnDateItemSelected)
            collector.emit(value)
    }
}
