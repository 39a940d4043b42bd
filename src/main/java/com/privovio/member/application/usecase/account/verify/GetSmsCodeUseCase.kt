/*
 * Validates and normalizes a phone number, then sends an SMS to the normalized number, and returns
 * that number in a Result computed on the given dispatcher.
 */
package com.privovio.member.application.usecase.account.verify

import com.privovio.member.application.exception.CellPhoneFormatException
import com.privovio.member.application.usecase.account.format.CellphoneVerifyFormatUseCase
import com.privovio.member.domain.usecase.SendSmsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取得Sms代碼的用例
 *
 * 1. 驗證/格式化手機號碼
 * 2. 傳送Sms
 *
 */
class GetSmsCodeUseCase(
    private val sendSmsUseCase: SendSmsUseCase,
    private val cellphoneVerifyFormatUseCase: CellphoneVerifyFormatUseCase = CellphoneVerifyFormatUseCase(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(cellphone: String): Result<String> {
        return withContext(dispatcher) {
            // runCatching turns the format exception and any send failure, rethrown by getOrThrow,
            // into a failed Result instead of throwing to the caller.
            runCatching {
                val (isAcceptialbe, cellPhoneNumber) = cellphoneVerifyFormatUseCase.invoke(
                    cellphone = cellphone
                )
                if (isAcceptialbe.not()) {
                    throw CellPhoneFormatException()
                }
                sendSmsUseCase.invoke(cellphone = cellPhoneNumber).getOrThrow()
                // On success the Result carries the normalized number; for example, "0912345678"
                // becomes "+886912345678".
                cellPhoneNumber
            }
        }
    }
}
