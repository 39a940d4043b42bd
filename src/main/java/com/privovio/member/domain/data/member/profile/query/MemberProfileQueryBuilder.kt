package com.privovio.member.domain.data.member.profile.query

/**
 * Chooses the profile fields GetMemberProfileUseCase asks for; nothing is chosen by default.
 */
class MemberProfileQueryBuilder {
    private val params = MemberProfileQueryParams()

    internal fun build(): MemberProfileQueryParams = params
}
