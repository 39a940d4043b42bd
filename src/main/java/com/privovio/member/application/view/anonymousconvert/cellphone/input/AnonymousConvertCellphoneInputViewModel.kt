/*
 * Sends a cellphone number through the SMS-code use case, which is wired here to the account
 * repository, and exposes the outcome only through the read-only getSmsResponse. Each getSms call
 * launches its own coroutine, so overlapping calls each post a result, in the order they finish.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.model.livedata.Event
import com.privovio.member.application.model.livedata.MutableEvent
import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.anonymousconvert.cellphone.input.data.InputResponse
import com.privovio.member.application.view.anonymousconvert.cellphone.input.usecase.AnonymousConvertCellphoneInputUseCase
import com.privovio.member.domain.usecase.SendSmsUseCase
import kotlinx.coroutines.launch

class AnonymousConvertCellphoneInputViewModel : ViewModel() {

    val useCase = AnonymousConvertCellphoneInputUseCase(
        getSmsCodeUseCase = GetSmsCodeUseCase(
            SendSmsUseCase(
                CMoneyMemberServiceLocator.accountRepository()
            )
        )
    )

    private val mutableGetSmsResponse = MutableEvent<InputResponse>()
    val getSmsResponse: Event<InputResponse> = mutableGetSmsResponse

    fun getSms(cellphone: String) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so setValue runs on the main thread or not at all.
        viewModelScope.launch {
            useCase(cellphone).also {
                mutableGetSmsResponse.setValue(it)
            }
        }
    }
}
