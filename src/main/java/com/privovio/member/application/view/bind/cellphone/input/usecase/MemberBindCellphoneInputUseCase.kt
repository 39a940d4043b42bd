/*
 * Wraps the SMS code request so that callers get an InputResponse instead of a Result.
 */
package com.privovio.member.application.view.bind.cellphone.input.usecase

import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.bind.cellphone.input.data.InputResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberBindCellphoneInputUseCase(
    private val getSmsCodeUseCase: GetSmsCodeUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend operator fun invoke(cellphoneNumber: String): InputResponse {
        // Runs on the injected dispatcher, which is Default unless one is passed, so the caller's
        // thread is not blocked. A failed Result becomes Failed carrying its throwable rather than
        // being thrown.
        return withContext(dispatcher) {
            getSmsCodeUseCase.invoke(cellphoneNumber)
                .fold(
                    onSuccess = { InputResponse.Success(it) },
                    onFailure = { InputResponse.Failed(it) }
                )
        }
    }
}
