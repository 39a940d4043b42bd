/*
 * Fetches profiles of other members by id using one shared query. The block sets up a fresh
 * builder, and its built parameter goes to the repository together with the ids. Each returned
 * entry is then wrapped with that same parameter.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.member.profile.query.OtherMemberProfile
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryBuilder
import com.privovio.member.domain.repository.MemberRepository

class GetOtherMemberProfilesUseCase(
    private val memberRepository: MemberRepository
) {
    suspend operator fun invoke(
        ids: List<Long>,
        block: (OtherMemberProfileQueryBuilder) -> OtherMemberProfileQueryBuilder
    ): Result<List<OtherMemberProfile>> {
        // Exceptions from the block, build or repository call come back as a failed Result instead
        // of being thrown.
        return runCatching {
            val builder = block(OtherMemberProfileQueryBuilder())
            val param = builder.build()
            val result = memberRepository.getOtherMemberProfiles(
                ids = ids,
                param = param
            )
            // One wrapper per repository entry, in the repository's order; an empty result gives
            // an empty list.
            result.map {
                OtherMemberProfile(
                    param = param,
                    otherMemberProfile = it
                )
            }
        }
    }
}
