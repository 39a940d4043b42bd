/*
 * Clears stored JWT tokens of the given types, all types by default, then drops the cached member
 * profile.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.ClearJwtTokenType
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository

class ClearJwtTokenUseCase(
    private val loginRepository: LoginRepository,
    private val memberRepository: MemberRepository
) {

    suspend operator fun invoke(
        types: Set<ClearJwtTokenType> = ClearJwtTokenType.all()
    ) = runCatching {
        // If clearing tokens throws, the profile cache is left as it is and the exception becomes
        // a failed Result.
        loginRepository.clearJwtToken(types)
        memberRepository.clearMemberProfileCache()
    }
}
