/*
 * Wraps a flow of visible-item lists so empty lists never reach collectors, routing each emission
 * through VisibleItemsNonEmptyCollector before forwarding.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsNonEmptyFlow(private val flow: Flow<List<LazyListItemInfo>>) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        flow.collect(VisibleItemsNonEmptyCollector(collector))
    }
}
