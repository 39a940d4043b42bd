/*
 * Carries another member's public profile, with badges and community roles as integer lists and
 * every field nullable.
 */
package com.privovio.member.domain.data.member.profile

data class OtherMemberProfileDto(
    val badges: List<Int>?,
    val bio: String?,
    val communityRoles: List<Int>?,
    val id: Long?,
    val image: String?,
    val isBindingCellphone: Boolean?,
    val level: Int?,
    val nickname: String?
)
