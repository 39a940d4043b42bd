/*
 * Passes ReportDateInfo values from source downstream only when replay's first cached pair has
 * Balance as its amount type. ReportDateInfoFilterCollector checks this again as each value
 * arrives.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * 对ReportDateInfo进行过滤，
 * 只有类型为余额的时候，才收集 ReportDateInfo
 * @property source 源[Flow]
 * @property replay 筛选条件[Flow]
 */
class ReportDateInfoFilter(
    private val source: Flow<ReportDateInfo>,
    private val replay: SharedFlow<Pair<AmountType, *>>
) : Flow<ReportDateInfo> {

    override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
        source.collect(
            ReportDateInfoFilterCollector(
                collector,
                replay
            )
        )
    }
}
