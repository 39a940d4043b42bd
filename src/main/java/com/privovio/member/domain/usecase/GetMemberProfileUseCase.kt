/*
 * Fetches the current member's profile. The caller's block sets up a fresh query builder, and the
 * built parameter goes to the repository. The answer comes back paired with that parameter.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.member.profile.query.MemberProfile
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryBuilder
import com.privovio.member.domain.repository.MemberRepository

class GetMemberProfileUseCase(
    private val memberRepository: MemberRepository
) {

    suspend operator fun invoke(
        block: (MemberProfileQueryBuilder) -> MemberProfileQueryBuilder
    ): Result<MemberProfile> {
        return runCatching {
            val builder = block(
                MemberProfileQueryBuilder()
            )
            // The builder the block returns is the one built, so the block may hand back the fresh
            // instance or a different builder.
            val param = builder.build()
            val result = memberRepository.getMemberProfile(param)
            MemberProfile(
                param = param,
                memberProfile = result
            )
        }
    }
}
