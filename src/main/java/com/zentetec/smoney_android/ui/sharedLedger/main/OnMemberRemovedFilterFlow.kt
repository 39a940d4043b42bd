/*
 * Flow that narrows its upstream to OnMemberRemoved actions by wrapping the downstream in
 * OnMemberRemovedFilterCollector on every collect.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnMemberRemovedFilterFlow(
        private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) = upstream.collect(OnMemberRemovedFilterCollector(downstream))
}
