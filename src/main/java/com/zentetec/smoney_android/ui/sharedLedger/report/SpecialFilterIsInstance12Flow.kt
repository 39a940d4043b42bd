/*
 * Adapts a source flow: each collection runs the source through the type-filtering collector and
 * delivers matches in source order.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

// Passes on only SharedLedgerReportUiAction.OnCategorySecondaryItemSelected values
class SpecialFilterIsInstance12Flow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.collect(
            SpecialFilterIsInstance12Collector(
                collector = collector,
            ),
        )
    }
}
