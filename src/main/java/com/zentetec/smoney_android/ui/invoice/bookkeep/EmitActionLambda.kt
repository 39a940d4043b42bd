/*
 * Packages one action as a suspend function taking a coroutine scope; calling it emits that action
 * into the shared flow and ignores the scope.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitActionLambda(
    private val actionStateFlow: MutableSharedFlow<UiAction>,
    private val action: UiAction
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        actionStateFlow.emit(action)
    }
}
