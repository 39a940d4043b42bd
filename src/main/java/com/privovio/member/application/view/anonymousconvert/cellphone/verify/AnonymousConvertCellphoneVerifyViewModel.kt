/*
 * Drives the SMS verification screen for turning an anonymous account into a cellphone account,
 * for the cellphone number fixed at construction. The verify use case is built here from
 * repositories taken from the service locator. countDown streams view states into viewState.
 * listenSmsCode, verify and resend each launch in viewModelScope and post one Result to their own
 * event. onActivityResult hands activity results to the same listenSmsCodeUseCase instance that
 * listenSmsCode calls.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify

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
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.data.VerifyViewState
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.usecase.AnonymousConvertCellphoneVerifyUseCase
import com.privovio.member.domain.usecase.CheckSmsUseCase
import com.privovio.member.domain.usecase.SendSmsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model of anonymous convert cellphone verify.
 */
class AnonymousConvertCellphoneVerifyViewModel(
    private val cellphone: String,
    private val listenSmsCodeUseCase: ListenSmsCodeUseCase = ListenSmsCodeUseCase(),
) : ViewModel(), ActivityResultDelegate {

    /**
     * Delegate forwarding [onActivityResult].
     * @see ActivityResultDelegate
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns whatever the listen use case reports as handled; no request-code filtering
        // happens here.
        return listenSmsCodeUseCase.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    /**
     * Use case of anonymous convert cellphone verify.
     */
    private val verifyUseCase = AnonymousConvertCellphoneVerifyUseCase(
        getSmsCodeUseCase = GetSmsCodeUseCase(
            sendSmsUseCase = SendSmsUseCase(
                accountRepository = CMoneyMemberServiceLocator.accountRepository()
            )
        ),
        checkSmsUseCase = CheckSmsUseCase(
            accountRepository = CMoneyMemberServiceLocator.accountRepository()
        )
    )

    /**
     * View state.
     *
     */
    private val mutableViewState = MutableLiveData<VerifyViewState>()
    /**
     * Read-only view of the state; only the countdown collection in countDown writes to it.
     */
    val viewState: LiveData<VerifyViewState> = mutableViewState

    /**
     * Verify event
     *
     */
    private val mutableVerifyEvent = MutableEvent<Result<String>>()
    /**
     * On success this carries the code the user submitted, so the screen can pass it on to the
     * next step.
     */
    val verifyEvent: Event<Result<String>> = mutableVerifyEvent

    /**
     * Resend event.
     *
     */
    private val mutableResendEvent = MutableEvent<Result<Unit>>()
    val resendEvent: Event<Result<Unit>> = mutableResendEvent

    /**
     * Sms code event.
     */
    private val mutableSmsCodeEvent = MutableEvent<Result<String>>()
    val smsCodeEvent: Event<Result<String>> = mutableSmsCodeEvent

    /**
     * count down job.
     */
    private var countDownJob: Job? = null

    /**
     * Listen sms code job.
     */
    private var listenSmsCodeJob: Job? = null

    /**
     * Count down.
     */
    fun countDown() {
        // Cancelling the earlier collection keeps a single countdown writing viewState when
        // countDown is called again.
        countDownJob?.cancel()

        countDownJob = viewModelScope.launch {
            verifyUseCase.getViewState()
                .onEach {
                    // Setting value must happen on the main thread, which viewModelScope uses by
                    // default.
                    mutableViewState.value = it
                }.collect()
        }
    }

    /**
     * Listen sms code.
     * @param activity Activity on screen.
     * @param activityResultLauncher ActivityResultLauncher get sms code.
     */
    fun listenSmsCode(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // A repeated call cancels the earlier listener so that two listeners never run at once.
        listenSmsCodeJob?.cancel()
        listenSmsCodeJob = viewModelScope.launch {
            val result = listenSmsCodeUseCase(
                activity = activity,
                activityResultLauncher = activityResultLauncher
            )
            // A job cancelled before this point never posts to smsCodeEvent.
            mutableSmsCodeEvent.setValue(result)
        }
    }

    /**
     * Verify sms code.
     * @param code Sms code.
     */
    fun verify(code: String) {
        // The job is not kept, so overlapping verify calls each post their own event in the order
        // they finish.
        viewModelScope.launch {
            val result = verifyUseCase.verify(
                code = code,
                cellphone = cellphone
            )
            // Success is mapped to the entered code, and a failure passes through unchanged.
            mutableVerifyEvent.setValue(result.map {
                code
            })
        }
    }

    /**
     * Resend sms code.
     */
    fun resend() {
        // As with verify, concurrent resends are neither cancelled nor merged.
        viewModelScope.launch {
            val result = verifyUseCase.resend(
                cellphone = cellphone
            )
            mutableResendEvent.setValue(result)
        }
    }
}
