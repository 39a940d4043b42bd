/*
 * Casts each incoming value to ReportUiAction.OnAmountTypeChanged and emits Pair(type,
 * previousBookkeepType) downstream.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap2Collector(private val collector: FlowCollector<Pair<AmountType, BookkeepTypeValue>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        collector.emit(
            (value as ReportUiAction.OnAmountTypeChanged).let {
                Pair(it.type, it.previousBookkeepType)
            },
        )
}
