/*
 * Wraps one fixed ReportUiAction so emit pushes it into the shared flow, suspending as that flow's
 * emit does.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.MutableSharedFlow

private class ActionEmitter(
    private val actionStateFlow: MutableSharedFlow<ReportUiAction>,
    private val action: ReportUiAction
) {
    suspend fun emit() = run {
        actionStateFlow.emit(action)
    }
}
