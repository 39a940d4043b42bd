/*
 * Requests an SMS code on the dispatcher (Dispatchers.Default unless another is passed) and maps
 * GetSmsCodeUseCase's Result into an InputResponse, then resumes the caller on its own context.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.input.usecase

import com.privovio.member.application.usecase.account.verify.GetSmsCodeUseCase
import com.privovio.member.application.view.anonymousconvert.cellphone.input.data.InputResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnonymousConvertCellphoneInputUseCase(
    val getSmsCodeUseCase: GetSmsCodeUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(
        cellphoneNumber: String
    ): InputResponse = withContext(dispatcher) {
        // Success wraps the String the SMS use case returned, and any failure held in the Result
        // becomes Failed instead of being thrown.
        getSmsCodeUseCase(cellphoneNumber).fold(
            onSuccess = {
                InputResponse.Success(it)
            },
            onFailure = {
                InputResponse.Failed(it)
            }
        )
    }
}
