/*
 * Holds the reset screen's state and handles its actions. The UI reads uiStateFlow, a read-only
 * view of the state, and sends each ResetDataUIAction to accept, which runs it in its own
 * coroutine in viewModelScope.
 */
package com.zentetec.smoney.feature.setting.reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption
import com.zentetec.smoney.feature.setting.reset.usecase.ResetDataUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class ResetDataViewModel(
    resetDataUseCase: ResetDataUseCase
) : ViewModel() {

    /**
     * The state starts with Keep selected until a ChooseResetOption action arrives.
     */
    private val mutableUiState = MutableStateFlow(
        ResetDataUI(currentSelectedOption = ResetCategoryOption.Keep)
    )
    internal val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * Each call returns the Deferred from async, so a caller can await the result of the chosen
     * branch.
     */
    internal val accept = { action: ResetDataUIAction ->
        viewModelScope.async {
            when (action) {
                is ResetDataUIAction.PerformReset -> {
                    // Only the action's clearCategory flag reaches the use case. The option held
                    // in state is not read here.
                    resetDataUseCase.execute(action.clearCategory)
                }

                is ResetDataUIAction.ChooseResetOption -> {
                    mutableUiState.update {
                        it.copy(currentSelectedOption = action.option)
                    }
                    Result.success(Unit)
                }
            }
        }
    }
}
