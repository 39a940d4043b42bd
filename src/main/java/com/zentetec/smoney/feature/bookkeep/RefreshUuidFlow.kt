/*
 * Maps a flow of refresh actions to a flow of new UUID strings, one per action.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshUuidFlow(private val flow: Flow<BookkeepUiAction.Refresh>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(RefreshUuidCollector(collector))
}
