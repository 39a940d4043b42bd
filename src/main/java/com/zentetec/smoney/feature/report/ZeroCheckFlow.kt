/*
 * Each collection runs ZeroCheckCollector over source, so every upstream value must be a non-null
 * Number.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将任意 Flow 映射为布尔值（是否为零）。
 *
 * @property source 原始数据流
 */
internal class ZeroCheckFlow(
    private val source: Flow<Any?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ZeroCheckCollector(collector))
    }
}
