/*
 * Suspending function object that emits one fixed action into a shared action flow each time it
 * runs.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitActionLambda(
        private val actionStateFlow: MutableSharedFlow<SharedLedgerMainUiAction>,
        private val action: SharedLedgerMainUiAction
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = actionStateFlow.emit(action)
}
