package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 [Float] 类型的 Flow 映射为 [Int] 类型。
 *
 * @property source 原始 Float 数据流
 */
internal class IntFlow(
    private val source: Flow<Float>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every source value goes through IntFlowCollector, which wraps the downstream collector.
        source.collect(IntFlowCollector(collector))
    }
}
