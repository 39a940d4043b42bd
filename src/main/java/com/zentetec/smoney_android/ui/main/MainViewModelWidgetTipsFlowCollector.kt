/*
 * Emits the negation of the snapshot's shown flag; a value that is not PrefsData makes the cast
 * throw.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelWidgetTipsFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(!(value as PrefsData).hasShownWidgetTipsDialog)
    }
}
