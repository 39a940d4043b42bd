/*
 * Asks the account repository to send an SMS to the given cellphone, returning success or the
 * thrown exception as a Result.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.AccountRepository

class SendSmsUseCase(
    private val accountRepository: AccountRepository
) {
    /**
     * The number is passed on unchanged, with no format check here.
     */
    suspend operator fun invoke(cellphone: String): Result<Unit> {
        return runCatching {
            accountRepository.sendSms(cellphone = cellphone)
        }
    }
}
