/*
 * Pairs one UiAction with a shared flow; emit pushes that action, suspending while subscribers
 * lack buffer room.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.MutableSharedFlow

class ActionEmitter(
    val actionStateFlow: MutableSharedFlow<UiAction>,
    val action: UiAction
) {
    suspend fun emit() {
        actionStateFlow.emit(
            action
        )
    }
}
