/*
 * Controls the widget tip step: when the widget is not pinned, the step is marked complete at
 * once; when it is pinned, the call suspends on two record conditions.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.monitor.NewRecordMonitor

class WidgetTipCheck(
    private val newRecordMonitor: NewRecordMonitor,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(isWidgetPinned: Boolean) {
        if (!isWidgetPinned) {
            viewModel.dialogFlowState.markComplete(MainDialogType.WIDGET_TIPS)
            return
        }
        
        // The two waits run in order: the new record count must reach 2 first, and only then does
        // awaitNewRecordInserted start waiting.
        newRecordMonitor.awaitNewRecordCountReached(2)
        newRecordMonitor.awaitNewRecordInserted()
    }
}
