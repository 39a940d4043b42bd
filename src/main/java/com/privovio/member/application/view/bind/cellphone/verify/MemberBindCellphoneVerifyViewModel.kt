/*
 * Holds the state and one-off results for the screen that checks an SMS code when binding a
 * cellphone. A use case built from service-locator repositories supplies a view-state flow plus
 * resend and verify calls, which all use the cellphone number fixed at construction. Each action
 * runs in viewModelScope and publishes its Result to its own event for the UI. SMS code listening
 * uses a separate use case, which also needs the host to pass activity results in through
 * onActivityResult.
 */
package com.privovio.member.application.view.bind.cellphone.verify

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.model.activityresult.ActivityResultDelegate
import com.privovio.member.application.model.livedata.Event
import com.privovio.member.application.model.livedata.MutableEvent
import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.usecase.sms.ListenSmsCodeUseCase
import com.privovio.member.application.view.bind.cellphone.verify.data.VerifyViewState
import com.privovio.member.application.view.bind.cellphone.verify.usecase.MemberBindCellphoneVerifyUseCase
import com.privovio.member.domain.usecase.BindCellphoneUseCase
import com.privovio.member.domain.usecase.SendSmsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MemberBindCellphoneVerifyViewModel(
    private val cellphone: String,
    private val listenSmsCodeUseCase: ListenSmsCodeUseCase = ListenSmsCodeUseCase()
) : ViewModel(), ActivityResultDelegate {

    private val verifyUseCase = MemberBindCellphoneVerifyUseCase(
        getSmsCodeUseCase = GetSmsCodeUseCase(
            sendSmsUseCase = SendSmsUseCase(
                accountRepository = CMoneyMemberServiceLocator.accountRepository()
            )
        ),
        bindCellphoneUseCase = BindCellphoneUseCase(
            accountRepository = CMoneyMemberServiceLocator.accountRepository(),
            memberRepository = CMoneyMemberServiceLocator.memberRepository()
        )
    )

    private val mutableViewState = MutableLiveData<VerifyViewState>()
    val viewState: LiveData<VerifyViewState> = mutableViewState

    /**
     * Each one-off outcome is wrapped in Result, so the observer gets success or failure as a
     * value to branch on.
     */
    private val mutableVerifyEvent = MutableEvent<Result<Unit>>()
    val verifyEvent: Event<Result<Unit>> = mutableVerifyEvent

    private val mutableResendEvent = MutableEvent<Result<Unit>>()
    val resendEvent: Event<Result<Unit>> = mutableResendEvent

    private val mutableSmsCodeEvent = MutableEvent<Result<String>>()
    val smsCodeEvent: Event<Result<String>> = mutableSmsCodeEvent

    private var countDownJob: Job? = null
    fun countDown() {
        // Cancelling the earlier collector leaves only one job writing to mutableViewState, so
        // repeated countDown calls cannot mix values from two flows.
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            verifyUseCase.viewState.onEach {
                // Setting value directly works because viewModelScope dispatches on the main
                // thread.
                mutableViewState.value = it
            }.collect()
        }
    }

    private var smsListenJob: Job? = null
    fun listenSmsCode(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // Cancelling first keeps a single pending listen job, so only the latest listener can post
        // to smsCodeEvent.
        smsListenJob?.cancel()
        smsListenJob = viewModelScope.launch {
            mutableSmsCodeEvent.setValue(listenSmsCodeUseCase(
                activity = activity,
                activityResultLauncher = activityResultLauncher
            ))
        }
    }

    /**
     * The host must forward its activity results here so that the listen use case can see the
     * outcome of the launcher it was given. This returns whatever Boolean that use case reports.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return listenSmsCodeUseCase.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This job is not tracked, so each call posts its own result to resendEvent when it finishes.
     */
    fun resend() {
        viewModelScope.launch {
            mutableResendEvent.setValue(verifyUseCase.resend(cellphone))
        }
    }

    /**
     * The code is sent exactly as entered, together with the cellphone given at construction.
     */
    fun verify(code: String) {
        viewModelScope.launch {
            mutableVerifyEvent.setValue(verifyUseCase.verify(code, cellphone))
        }
    }
}
