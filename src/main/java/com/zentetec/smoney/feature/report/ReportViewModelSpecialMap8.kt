/*
 * Cold flow wrapper: each collection passes every upstream value through a collector that emits
 * its date-detail sort direction.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 将日期明细排序指令映射为是否降序
class ReportViewModelSpecialMap8(private val flow: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ReportViewModelSpecialMap8Collector(collector))
    }
}
