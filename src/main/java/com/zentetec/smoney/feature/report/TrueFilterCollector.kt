/*
 * Passes only true values downstream and drops every false, so downstream receives only true
 * events.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只转发为 true 的值。
 *
 * @property collector 真正的下游收集器
 */
internal class TrueFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
