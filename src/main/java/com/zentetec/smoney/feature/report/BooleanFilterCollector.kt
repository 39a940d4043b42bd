/*
 * Forwards only true values to the wrapped collector and silently drops every false emission.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
