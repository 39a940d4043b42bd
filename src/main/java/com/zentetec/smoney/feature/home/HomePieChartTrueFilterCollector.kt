/*
 * Forwards only true values downstream and drops every false one.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HomePieChartTrueFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
