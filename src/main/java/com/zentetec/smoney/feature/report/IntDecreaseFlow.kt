/*
 * Each collection runs IntDecreaseCollector over source. Because last is shared, a later
 * collection compares its first value with the last one seen before.
 */
package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 [Int] 流映射为“是否较上一次减少”的布尔值。
 *
 * @property source 原始整型数据流
 * @property last 可变整型引用，用于记录上一次的值
 */
internal class IntDecreaseFlow(
    private val source: Flow<Int>,
    private val last: Ref.IntRef,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IntDecreaseCollector(collector, last))
    }
}
