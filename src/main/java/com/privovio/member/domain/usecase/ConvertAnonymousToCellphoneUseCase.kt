/*
 * Converts an anonymous account using a cellphone number, verification code and password, passing
 * them straight to the account repository and wrapping any thrown exception in a failed Result.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.AccountRepository

/**
 * 以手機號碼、驗證碼與密碼轉換 Anonymous 帳號。
 *
 * @param accountRepository 帳號操作 Repository。
 */
class ConvertAnonymousToCellphoneUseCase(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(
        code: String,
        cellphone: String,
        password: String
    ): Result<Unit> {
        // No dispatcher switch here, so this runs in the caller's coroutine context.
        return runCatching {
            accountRepository.convertAnonymousToCellphone(
                code = code,
                cellphone = cellphone,
                password = password
            )
        }
    }
}
