package com.privovio.backend2.profile.service.api.queryprofile

/**
 * The profile the query returned: a field not asked for in [query] is null.
 */
class MemberProfile(
    val query: String,
    val memberId: String,
    rawMemberProfile: RawMemberProfile
) {
    val account = rawMemberProfile.account
    val address = rawMemberProfile.address
    val badges = rawMemberProfile.badges
    val bio = rawMemberProfile.bio
    val birthday = rawMemberProfile.birthday
    val city = rawMemberProfile.city
    val contactEmail = rawMemberProfile.contactEmail
    val customerId = rawMemberProfile.customerId
    val education = rawMemberProfile.education
    val gender = rawMemberProfile.gender
    val image = rawMemberProfile.image
    val investmentExperience = rawMemberProfile.investmentExperience
    val investmentProperty = rawMemberProfile.investmentProperty
    val investmentTools = rawMemberProfile.investmentTools
    val isBindingCellphone = rawMemberProfile.isBindingCellphone
    val levelInfo = rawMemberProfile.levelInfo
    val name = rawMemberProfile.name
    val nickname = rawMemberProfile.nickname
    val pCoin = rawMemberProfile.pCoin
    val profession = rawMemberProfile.profession
    val signupDate = rawMemberProfile.signupDate
}

/**
 * The member object of the query response, as Gson reads it.
 */
data class RawMemberProfile(
    val account: Account?,
    val address: String?,
    val badges: List<Badge>?,
    val bio: String?,
    val birthday: String?,
    val city: String?,
    val contactEmail: String?,
    val customerId: Long?,
    val education: String?,
    val gender: String?,
    val image: String?,
    val investmentExperience: String?,
    val investmentProperty: String?,
    val investmentTools: List<String>?,
    val isBindingCellphone: Boolean?,
    val levelInfo: LevelInfo?,
    val name: String?,
    val nickname: String?,
    val pCoin: Long?,
    val profession: String?,
    val signupDate: String?
) {
    data class Account(val appleId: String?, val cellphone: Cellphone?, val email: String?, val facebook: Facebook?, val guestId: String?)
    data class Cellphone(val code: String?, val number: String?)
    data class Facebook(val id: String?, val email: String?, val name: String?)
    data class Badge(val id: Long?, val isEquipped: Boolean?, val hasRead: Boolean?)
    data class LevelInfo(val exp: Double?, val level: Long?, val levelExp: Long?, val levelExpToNext: Long?)
}
