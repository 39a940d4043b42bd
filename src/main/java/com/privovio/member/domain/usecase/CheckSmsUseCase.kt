/*
 * Checks an SMS code for a cellphone through the account repository and returns the outcome as a
 * Result.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.AccountRepository
import java.io.IOException

class CheckSmsUseCase(
    private val accountRepository: AccountRepository
) {
    @Throws(IOException::class)
    suspend operator fun invoke(
        code: String,
        cellphone: String
    ): Result<Unit> {
        // Any exception thrown by checkSms becomes a failed Result.
        return runCatching {
            accountRepository.checkSms(code, cellphone)
        }
    }
}
