package com.zentetec.smoney_android.ui.sharedLedger.report

// Forwards a value only when the first replayed entry of the shared flow has AmountType.Balance
class SpecialFilter1Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<T>,
    private val flow: kotlinx.coroutines.flow.SharedFlow<Pair<AmountType, Any?>>,
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check runs on every value against the current cache; first() throws
        // NoSuchElementException if nothing has been replayed yet.
        if (flow.replayCache.first().first == AmountType.Balance) {
            collector.emit(value)
        }
    }
}
