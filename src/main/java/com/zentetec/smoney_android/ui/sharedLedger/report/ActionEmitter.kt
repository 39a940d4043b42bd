/*
 * Wraps one fixed UI action as a suspending block that ignores its scope argument and, when run,
 * emits that action into the shared flow.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ActionEmitter(
    private val actionStateFlow: MutableSharedFlow<SharedLedgerReportUiAction>,
    private val action:SharedLedgerReportUiAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actionStateFlow.emit(action)
    }
}
