/*
 * Forwards each non-empty list of visible item info to the wrapped collector and drops empty
 * lists, so downstream code always gets at least one element.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetItemsCollector(private val collector: FlowCollector<List<LazyListItemInfo>>) : FlowCollector<List<LazyListItemInfo>>{
    override suspend fun emit(value: List<LazyListItemInfo>) {
        if(value.isNotEmpty()){
            collector.emit(value)
        }
    }
}
