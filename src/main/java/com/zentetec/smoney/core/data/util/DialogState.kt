/*
 * Holds the shown and pending flags of one dialog and works out whether another dialog may appear
 * alongside it. A null shown state blocks other dialogs and false allows them. True requires
 * canBeOverlapped, and within the same group onlyAllowOneInGroup must also be false.
 */
package com.zentetec.smoney.core.data.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class DialogState(val config: DialogConfig) {

    val shownState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val pendingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun canShowOtherDialog(other: DialogConfig): Flow<Boolean> = shownState.map { isShown ->
        isShown ?: return@map false
        if (other.groupIdentifier != null && other.groupIdentifier == config.groupIdentifier) {
            // Same group identifier
            !isShown || isShown && config.canBeOverlapped && !config.onlyAllowOneInGroup
        } else {
            !isShown || isShown && config.canBeOverlapped
        }
    }

    /**
     * Returns true only when the shown state is false, not null, and pendingState is set.
     */
    fun isPendingDialog(): Boolean = shownState.value?.takeIf { dialogIsShown ->
        !dialogIsShown && pendingState.value
    } == true
}
