/*
 * Passes only true values on to the wrapped collector and drops every false emission unseen.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

internal class DateDetailFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
