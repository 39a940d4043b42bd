/*
 * Flow wrapper that filters its upstream to LoadMembers actions through
 * LoadMembersFilterCollector; each collect starts a new upstream collection.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMembersFilterFlow(
        private val upstream: Flow<*>
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) = upstream.collect(LoadMembersFilterCollector(downstream))
}
