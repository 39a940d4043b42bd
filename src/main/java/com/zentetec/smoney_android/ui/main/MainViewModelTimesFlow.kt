/*
 * Turns each lifecycle event from the source into a count from the view model's auto-bookkeeping
 * use case.
 */
package com.zentetec.smoney_android.ui.main

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelTimesFlow(
    private val source: Flow<Lifecycle.Event>,
    private val model: MainViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(MainViewModelTimesFlowCollector(collector, model))
    }
}
