/*
 * Carries a member's profile as one immutable value: a required String id plus nullable account,
 * badge, level, contact and investment fields, so callers must null-check every field except id.
 */
package com.privovio.member.domain.data.member.profile

/**
 * Using channelId draws a deprecation warning, though it still takes part in equals, hashCode,
 * copy and toString.
 */
data class MemberProfileDto(
    // 會員id
    val id: String,
    val account: AccountDto?,
    val address: String?,
    val badges: List<BadgeDto>?,
    val bio: String?,
    val birthday: String?,
    @Deprecated("Only for use Ocean Service, when ForumOceanService online will be removed")
    val channelId: Long?,
    val city: String?,
    val contactEmail: String?,
    val customerId: Long?,
    val education: String?,
    val gender: String?,
    val name: String?,
    val image: String?,
    val investmentExperience: String?,
    val investmentProperty: String?,
    val investmentTools: List<String>?,
    val isBindingCellphone: Boolean?,
    val levelInfo: LevelInfoDto?,
    // 會員暱稱
    val nickName: String?,
    val pCoin: Long?,
    val profession: String?,
    val signupDate: String?
)
