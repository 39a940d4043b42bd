/*
 * Filtering stage of LineChartBooleanFilterFlow. It wraps the downstream collector and forwards
 * emissions with the same logic as DateDetailListFilterCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only true values.
 */
class LineChartBooleanFilterCollector(private val collector: FlowCollector<Boolean>) :
    kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
