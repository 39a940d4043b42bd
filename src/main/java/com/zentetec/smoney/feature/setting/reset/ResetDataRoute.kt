package com.zentetec.smoney.feature.setting.reset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption
import org.koin.androidx.compose.koinViewModel

@Composable
fun ResetDataRoute(
    model: ResetDataViewModel = koinViewModel(),
    onDismissRequest: () -> Unit,
) {
    val uiState by model.uiStateFlow.collectAsState()
    // resetAll comes from the selection captured at this composition, and awaiting keeps
    // onPerformReset suspended until the action's result completes.
    ResetDataScreen(
        currentSelectedOption = uiState.currentSelectedOption,
        onChooseOption = { model.accept(ResetDataUIAction.ChooseResetOption(it)) },
        onPerformReset = {
            model.accept(
                ResetDataUIAction.PerformReset(resetAll = uiState.currentSelectedOption == ResetCategoryOption.Remove)
            ).await()
        },
        onDismissRequest = onDismissRequest,
    )
}
