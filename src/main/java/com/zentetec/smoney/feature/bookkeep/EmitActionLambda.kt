/*
 * Captures one UI action and, when invoked, emits it into the shared action flow, which may
 * suspend the caller.
 */
package com.zentetec.smoney.feature.bookkeep

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitActionLambda(private val actionStateFlow: MutableSharedFlow<BookkeepUiAction>, private val action: BookkeepUiAction) {
    suspend operator fun invoke(scope: CoroutineScope) = actionStateFlow.emit(action)
}
