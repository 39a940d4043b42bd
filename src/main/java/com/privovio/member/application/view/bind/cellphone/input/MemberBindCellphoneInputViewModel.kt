/*
 * Asks for an SMS code for a cellphone number and publishes the outcome as an event. getSms runs
 * the use case in viewModelScope; the use case does the work off the main thread and returns an
 * InputResponse, which is set on the main dispatcher.
 */
package com.privovio.member.application.view.bind.cellphone.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.model.livedata.Event
import com.privovio.member.application.model.livedata.MutableEvent
import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.bind.cellphone.input.data.InputResponse
import com.privovio.member.application.view.bind.cellphone.input.usecase.MemberBindCellphoneInputUseCase
import com.privovio.member.domain.usecase.SendSmsUseCase
import kotlinx.coroutines.launch

class MemberBindCellphoneInputViewModel : ViewModel() {

    private val useCase =
        MemberBindCellphoneInputUseCase(
            getSmsCodeUseCase = GetSmsCodeUseCase(
                SendSmsUseCase(
                    CMoneyMemberServiceLocator.accountRepository()
                )
            )
        )

    private val mutableSmsResponse = MutableEvent<InputResponse>()
    val getSmsResponse: Event<InputResponse> = mutableSmsResponse

    /**
     * Each call starts its own coroutine, so overlapping calls publish in completion order.
     * Clearing the ViewModel cancels pending calls before they publish.
     */
    fun getSms(cellphone: String) {
        viewModelScope.launch {
            val result = useCase.invoke(cellphone)
            mutableSmsResponse.setValue(result)
        }
    }


}
