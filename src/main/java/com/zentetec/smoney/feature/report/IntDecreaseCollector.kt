/*
 * Maps each number, truncated to Int, to whether it is below the value held in the shared IntRef,
 * then stores it there.
 */
package com.zentetec.smoney.feature.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 判断当前值是否比上一次更小。
 *
 * @property collector 真正的下游收集器
 * @property last 可变整型引用，用于记录上一次的值
 */
internal class IntDecreaseCollector(
    private val collector: FlowCollector<Boolean>,
    private val last: Ref.IntRef,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val current = (value as Number).toInt() // 取当前值
        // For example, with 5 stored and value 3, it emits true and stores 3.
        collector.emit(
            current < last.element.also { last.element = current } // 先判断再赋新值
        )
    }
}
