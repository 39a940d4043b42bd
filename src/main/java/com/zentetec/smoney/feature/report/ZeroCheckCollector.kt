/*
 * Emits whether each value, cast to Number and truncated to Int, is zero, so 0.7 counts as zero.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将数值映射为是否为零的布尔值（按整数值判断）。
 *
 * @property collector 真正的下游收集器
 */
internal class ZeroCheckCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Number).toInt() == 0)
    }
}
