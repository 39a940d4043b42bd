package com.privovio.member.domain.data.member.profile.query

import com.privovio.member.domain.data.member.profile.MemberProfileDto

/**
 * The profile GetMemberProfileUseCase fetched, with the query that chose its fields.
 */
class MemberProfile internal constructor(
    val param: MemberProfileQueryParams,
    val memberProfile: MemberProfileDto
)
