/*
 * Adapts the triple flow into member counts: each collect runs the upstream through a
 * MemberCountCollector, so every triple yields one count or null.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberCountFlow(
    private val flow: Flow<Triple<SharedLedgerMainUiAction.LoadMembers?, Map<String, Long>?, String?>>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(MemberCountCollector(collector))
    }
}
