/*
 * Drives an SMS verification screen for converting an anonymous member. getViewState emits a state
 * every second, starting at five minutes, and keeps resend locked for the first two minutes.
 * resend requests a new code and, only when that succeeds, signals a replayed shared flow, which
 * restarts both countdowns. verify passes the code check straight through. All work runs on the
 * injected dispatcher, which is Default unless one is given.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify.usecase

import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.data.VerifyCountDownState
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.data.VerifyResendState
import com.privovio.member.application.view.anonymousconvert.cellphone.verify.data.VerifyViewState
import com.privovio.member.domain.usecase.CheckSmsUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * 匿名會員轉正式會員用
 */
class AnonymousConvertCellphoneVerifyUseCase(
    private val getSmsCodeUseCase: GetSmsCodeUseCase,
    private val checkSmsUseCase: CheckSmsUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * Durations are in milliseconds, derived from seconds: 300000 for the whole countdown, 120000
     * before resend unlocks, and 1000 per tick.
     */
    companion object {
        private val unit = TimeUnit.SECONDS

        val COUNT_DOWN_TIME_MAX: Long = unit.toMillis(5 * 60)

        private val RESEND_COUNT_DOWN_TIME: Long = unit.toMillis(2 * 60)

        private val TICK_INTERVAL: Long = unit.toMillis(1)
    }

    /**
     * 重新發送sms時發送的值
     */
    private val resendFlow = MutableSharedFlow<Unit>(
        replay = 1
    )

    /**
     * 畫面狀態
     */
    fun getViewState(): Flow<VerifyViewState> {
        // onStart starts the first timer without any resend. Because replay is 1, a collector
        // subscribing after a resend also receives that last signal, which only restarts the same
        // fresh timer.
        return resendFlow.onStart { emit(Unit) }
            .transformLatest {
                emitAll(
                    flow {
                        var countDownTime = COUNT_DOWN_TIME_MAX
                        var resendTime = RESEND_COUNT_DOWN_TIME

                        var nowState: VerifyViewState =
                            VerifyViewState(
                                countDownState = VerifyCountDownState(countDownTime),
                                resendState = VerifyResendState(
                                    canSend = false,
                                    canSendWaitingTime = resendTime
                                )
                            )
                        emit(nowState)

                        // The loop runs 300 ticks and ends when countDownTime reaches 0; the last
                        // state emitted has lastTime 0.
                        while (countDownTime > 0) {
                            delay(TICK_INTERVAL)

                            //倒數
                            countDownTime -= TICK_INTERVAL
                            resendTime -= TICK_INTERVAL

                            // Once canSend is true the resend state stops changing. resendTime
                            // keeps falling, but it is no longer published, so canSendWaitingTime
                            // stays at the value from the unlocking tick.
                            nowState = if (nowState.resendState.canSend) {
                                nowState.copy(
                                    countDownState = VerifyCountDownState(
                                        lastTime = countDownTime
                                    )
                                )
                            } else {
                                // After 120 ticks resendTime is 0, so canSend becomes true from
                                // that tick onward.
                                val needResend = if (resendTime <= 0) {
                                    true
                                } else {
                                    false
                                }
                                nowState.copy(
                                    countDownState = VerifyCountDownState(
                                        lastTime = countDownTime
                                    ),
                                    resendState = VerifyResendState(
                                        canSend = needResend,
                                        canSendWaitingTime = resendTime
                                    )
                                )
                            }

                            emit(nowState)
                        }
                    })
            }.flowOn(dispatcher)
    }

    /**
     * 重新寄送簡訊驗證碼
     */
    suspend fun resend(cellphone: String): Result<Unit> = withContext(dispatcher) {
        val function: suspend () -> Unit = {
            resendFlow.emit(Unit)
        }

        // Only success or failure matters here; the returned string is not used.
        val useCaseResult: Result<String> = getSmsCodeUseCase(cellphone = cellphone)
        if (useCaseResult.isSuccess) {
            useCaseResult.getOrThrow()
            // Emits only after a successful send, which restarts the timer for every active
            // getViewState collector.
            function.invoke()
            Result.success(value = Unit)
        } else {
            // On the failure branch the Result holds an exception, so this yields the original
            // error unchanged.
            val exception: Throwable = useCaseResult.exceptionOrNull()!!
            Result.failure(exception = exception)
        }
    }

    /**
     * 驗證簡訊驗證碼
     */
    suspend fun verify(
        code: String,
        cellphone: String,
    ): Result<Unit> = withContext(dispatcher) {
        // Returns CheckSmsUseCase's Result as is and leaves the countdown running.
        checkSmsUseCase(code = code, cellphone = cellphone)
    }

}
