/*
 * Holds one fixed HomeUiAction, and each call emits that same action into the shared flow.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitActionSuspendLambda(
    private val actionStateFlow: MutableSharedFlow<HomeUiAction>,
    private val action: HomeUiAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        actionStateFlow.emit(action)
    }
}
