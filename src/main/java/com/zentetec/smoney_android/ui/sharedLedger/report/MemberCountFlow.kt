/*
 * Exposes an upstream triple flow as a flow of nullable member counts, routing each collect
 * through a fresh MemberCountCollector.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberCountFlow(
    private val flow: Flow<Triple<SharedLedgerReportUiAction.LoadMembers?, Map<String, Boolean>?, String?>>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(
            collector = MemberCountCollector(collector = collector)
        )
    }
}
