/*
 * Runs a clearing job when the UI asks for one. The UI calls accept, which emits the action into a
 * shared flow, and clearFlow picks out Clear actions. For each, it emits Loading, then unbinds the
 * barcode, blanks the token, clears invoices if asked, uploads the database, and finally emits
 * Complete with the outcome.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.UnbindBarcodeUseCase
import com.zentetec.smoney.core.model.PrefsData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InvoiceSettingViewModel(
    apiRepository: ApiRepository,
    prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val invoiceRepository: InvoiceRepository,
    private val unbindBarcodeUseCase: UnbindBarcodeUseCase
) : ViewModel() {

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * With no replay, any action emitted while nothing collects clearFlow is lost.
     */
    private val actionStateFlow = MutableSharedFlow<UiAction>()
    internal val accept: (UiAction) -> Unit = { action ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    val clearFlow: Flow<ClearState> = actionStateFlow
        .filterIsInstance<UiAction.Clear>()
        .transformLatest { action ->
            emit(ClearState.Loading)

            // Any failure in clearData or the upload ends in a failed Result, and the upload is
            // skipped if clearing failed.
            val result = runCatching {
                clearData(action.isClearInvoices).getOrThrow()
                apiRepository.uploadDb().getOrThrow()
            }
            emit(ClearState.Complete(result))
        }

    private suspend fun clearData(isClearInvoices: Boolean): Result<Unit> = runCatching {
        unbindBarcodeUseCase.execute(true)
        userDataRepository.updateDotnetToken("")
        if (isClearInvoices) invoiceRepository.clear().getOrThrow()
    }
}
