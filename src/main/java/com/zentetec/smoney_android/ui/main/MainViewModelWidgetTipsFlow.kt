/*
 * Maps each preferences snapshot to true while the widget tips dialog has not yet been shown.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelWidgetTipsFlow(
    private val source: Flow<PrefsData>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MainViewModelWidgetTipsFlowCollector(collector))
    }
}
