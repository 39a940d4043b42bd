/*
 * Emits isSortDESC from each OnConsumptionDetailSortChanged action. Values of any other type fail
 * the cast and end collection.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SpecialMap6Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        collector.emit((value as ReportUiAction.OnConsumptionDetailSortChanged).isSortDESC)
}
