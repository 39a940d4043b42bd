/*
 * Wraps a flow of visible-item lists so that each collection passes through
 * ReportOffsetItemsCollector, meaning this flow's collectors only receive non-empty lists. The
 * upstream flow is collected anew for every collect call.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportOffsetItemsFlow(val flow: Flow<List<LazyListItemInfo>>) : Flow<List<LazyListItemInfo>>
{
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        flow.collect(ReportOffsetItemsCollector(collector))
    }
}
