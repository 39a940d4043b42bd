/*
 * Connects the reset screen to its view model. It collects UI state and sends option changes as
 * actions. It runs the reset as a suspending call that waits for the view model's result before
 * returning.
 */
package com.zentetec.smoney.feature.setting.reset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ResetDataRoute(
    model: ResetDataViewModel = koinViewModel(),
    onDismissRequest: () -> Unit,
) {
    // Collecting as state recomposes the screen whenever the view model emits a new selection.
    val uiState by model.uiStateFlow.collectAsState()
    ResetDataScreen(
        currentResetCategoryOption = uiState.currentSelectedOption,
        onResetCategoryOptionChange = { model.accept(ResetDataUIAction.ChooseResetOption(it)) },
        resetOperation = {
            model.accept(
                ResetDataUIAction.PerformReset(clearCategory = uiState.currentSelectedOption == ResetCategoryOption.Remove)
            ).await()
        },
        onDismissRequest = onDismissRequest,
    )
}
