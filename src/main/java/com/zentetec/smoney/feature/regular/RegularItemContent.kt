/*
 * Composes one row of a lazy regular list by index and wires up its callbacks. A toggle either
 * calls the change callback directly or, when the real count equals a nonzero expected count,
 * writes the id and the dialog flag into the shared states.
 */
package com.zentetec.smoney.feature.regular

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class RegularItemContent(
    private val items: List<RegularItem>,
    private val regularUiState: RegularUiState,
    private val onEditRegularRequest: (Int) -> Unit,
    private val onRegularIsDisabledStateChanged: (Int, Boolean) -> Unit,
    private val cacheRegularId: MutableState<Int>,
    private val showRegularDisableAlertDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // The cast is unchecked, so the state must be Shown whenever a row is composed.
        val languageValue = (regularUiState as RegularUiState.Shown).languageValue
        RegularItem(
            item,
            languageValue,
            { onEditRegularRequest(item.regularId) },
            { isDisabled ->
                // A regular that has already reached its expected count asks for confirmation first
                if (isDisabled && item.expectedBookkeepTimes != 0 && item.realBookkeepTimes == item.expectedBookkeepTimes) {
                    // For example, with expected 5, real 5 and isDisabled true, this branch caches
                    // the id and opens the dialog. An expected count of 0 never takes this branch.
                    cacheRegularId.value = item.regularId
                    showRegularDisableAlertDialog.value = true
                } else {
                    // The flag is inverted before it is forwarded, so a toggle that reports false
                    // sends true.
                    onRegularIsDisabledStateChanged(item.regularId, !isDisabled)
                }
            }
        )
    }
}
