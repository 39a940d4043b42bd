/*
 * Per event, runs every auto-bookkeeping check, then emits the use case's counter and resets it to
 * zero.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelTimesFlowCollector<T>(
    private val collector: FlowCollector<Int>,
    private val model: MainViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Lifecycle.Event

        // A failed check throws here, ending collection before the counter is read or reset.
        model.autoBookKeepUseCase.checkAllAutoBookKeep().getOrThrow()
        val times = model.autoBookKeepUseCase.times
        model.autoBookKeepUseCase.times = 0
        collector.emit(times)
    }
}
