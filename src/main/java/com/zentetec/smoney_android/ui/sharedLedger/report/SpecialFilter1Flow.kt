package com.zentetec.smoney_android.ui.sharedLedger.report

// Passes on date info only while the first replayed entry of the shared flow has AmountType.Balance
class SpecialFilter1Flow(
    private val source: kotlinx.coroutines.flow.Flow<ReportDateInfo>,
    private val flow: kotlinx.coroutines.flow.SharedFlow<Pair<AmountType, Any?>>,
) : kotlinx.coroutines.flow.Flow<ReportDateInfo> {
    /**
     * Each collect starts the source again and wraps this collector in a fresh filter; nothing is
     * shared between collections.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ReportDateInfo>) {
        source.collect(
            SpecialFilter1Collector(
                collector = collector,
                flow = flow,
            ),
        )
    }
}
