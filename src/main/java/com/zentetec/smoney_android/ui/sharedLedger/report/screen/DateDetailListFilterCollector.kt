/*
 * Wraps a downstream Boolean collector. DateDetailListFilterFlow collects its source through it.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values.
class DateDetailListFilterCollector(private val collector: FlowCollector<Boolean>) :
    kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions are silently dropped.
        if (value) collector.emit(value)
    }
}
