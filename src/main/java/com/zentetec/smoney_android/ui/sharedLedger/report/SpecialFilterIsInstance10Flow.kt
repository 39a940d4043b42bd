/*
 * Wraps a source flow so that each collect starts a fresh collection of the source, filtered
 * through the matching collector; nothing is cached between collections.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Passes on only SharedLedgerReportUiAction.OnCategoryDetailSortChanged values
class SpecialFilterIsInstance10Flow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.collect(
            SpecialFilterIsInstance10Collector(
                collector = collector,
            ),
        )
    }
}
