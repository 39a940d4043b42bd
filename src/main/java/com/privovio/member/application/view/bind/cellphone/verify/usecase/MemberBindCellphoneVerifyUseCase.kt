/*
 * Drives the cellphone-binding verification screen. viewState ticks a 300-second code countdown
 * and a 120-second resend cooldown once per second. resend requests a new SMS code and maps its
 * result into an emission on triggerFlow, which makes flatMapLatest cancel the running timer and
 * start a fresh one. verify hands the code to the bind use case. All work runs on the injected
 * dispatcher.
 */
package com.privovio.member.application.view.bind.cellphone.verify.usecase

import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.bind.cellphone.verify.data.VerifyCountDownState
import com.privovio.member.application.view.bind.cellphone.verify.data.VerifyResendState
import com.privovio.member.application.view.bind.cellphone.verify.data.VerifyViewState
import com.privovio.member.domain.usecase.BindCellphoneUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class MemberBindCellphoneVerifyUseCase(
    private val getSmsCodeUseCase: GetSmsCodeUseCase,
    private val bindCellphoneUseCase: BindCellphoneUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * 必須要有初始值(first emit)，否則在間隔時間過後會無訊號
     */
    private val triggerFlow = MutableSharedFlow<Unit>(
        replay = 1
    )

    companion object {
        val COUNT_DOWN_TIME_MAX = TimeUnit.SECONDS.toMillis(300)
        private val RESEND_TIME_MAX = TimeUnit.SECONDS.toMillis(120)
        private val TICK_INTERVAL = TimeUnit.SECONDS.toMillis(1)
    }

    /**
     * The getter builds a new flow on each access, so each collector runs its own timers. onStart
     * starts the first run without waiting for triggerFlow.
     */
    val viewState: Flow<VerifyViewState>
        get() = triggerFlow
        .onStart { emit(Unit) }
        .flatMapLatest {
        flow {
            // Full timers are emitted before the first delay, so the screen shows 300 s at once.
            var states = VerifyViewState(VerifyCountDownState(COUNT_DOWN_TIME_MAX), VerifyResendState(false, RESEND_TIME_MAX))
            emit(value = states)
            var countDownTime = COUNT_DOWN_TIME_MAX
            var resendTime = RESEND_TIME_MAX


            while (true) {
                // 300000 ms minus 1000 per tick reaches 0 after 300 ticks. That last state is
                // emitted before the loop exits and the flow completes.
                if (countDownTime <= 0) break
                delay(TICK_INTERVAL)
                countDownTime -= TICK_INTERVAL
                resendTime -= TICK_INTERVAL
                // After 120 ticks resendTime is 0 and canSend becomes true. From then on the
                // resend state is kept as is, while resendTime keeps falling below zero without
                // being shown.
                states = if (states.resendState.canSend) {
                    states.copy(
                        countDownState = VerifyCountDownState(countDownTime)
                    )
                } else {
                    states.copy(
                        countDownState = VerifyCountDownState(countDownTime),
                        resendState = VerifyResendState(resendTime <= 0, resendTime)
                    )
                }
                emit(states)
            }
        }
    }.flowOn(dispatcher)

    /**
     * Returns whatever the map call on the SMS request's result produces.
     */
    suspend fun resend(cellphone: String) = withContext(dispatcher) {
        getSmsCodeUseCase(cellphone)
            .map {
                triggerFlow.emit(Unit)
            }
    }

    suspend fun verify(code: String, cellphone: String) = withContext(dispatcher) {
        bindCellphoneUseCase(code, cellphone)
    }

}
