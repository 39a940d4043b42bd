/*
 * Holds no state; each collect reruns the source through the filtering collector, so matches
 * arrive in upstream order.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Passes on only SharedLedgerReportUiAction.LoadMembers values
class SpecialFilterIsInstance1Flow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.collect(
            SpecialFilterIsInstance1Collector(
                collector = collector,
            ),
        )
    }
}
