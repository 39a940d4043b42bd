package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只保留 Flow 中的 `true` 值。
 *
 * @property source 原始布尔值流
 */
internal class TrueFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Downstream sees only true values; false ones are dropped, not replaced.
        source.collect(TrueFilterCollector(collector))
    }
}
