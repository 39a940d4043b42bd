/*
 * Binds a cellphone with its SMS code, then records the number in the member repository as country
 * code plus local part. A throw from the binding skips the member update, and every Throwable
 * becomes Result.failure.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.AccountRepository
import com.privovio.member.domain.repository.MemberRepository

/**
 * 綁定手機 USE_CASE
 * @param accountRepository [AccountRepository]
 * @param memberRepository [MemberRepository]
 */
class BindCellphoneUseCase constructor(
    private val accountRepository: AccountRepository,
    private val memberRepository: MemberRepository
) {
    /**
     * 執行
     * @param code 簡訊驗證碼
     * @param cellphone 手機號碼
     */
    suspend operator fun invoke(
        code: String,
        cellphone: String
    ): Result<Unit> {
        return try {
            accountRepository.bindCellphone(code = code, cellphone = cellphone)

            // Only a leading +886 is removed, so "+886912345678" becomes "912345678"; a number
            // without that prefix is stored unchanged, still under +886.
            val phone = cellphone.removePrefix(COUNTRY_CODE_TW)
            memberRepository.boundCellphone(code = COUNTRY_CODE_TW, number = phone)

            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    companion object {
        const val COUNTRY_CODE_TW = "+886"
    }
}
