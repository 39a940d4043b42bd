package com.privovio.member.domain.data.member.profile.mutation

/**
 * 修改 user info body(request)
 */
data class MemberProfileMutationRequestPojo(
    val name: String?,

    val nickName: String?,

    val gender: String?,

    val birthday: String?,

    val address: String?,

    val bio: String?,

    val image: String?,

    val city: String?,

    val education: String?,

    val profession: String?,

    val investmentExperience: String?,

    val investmentProperty: String?,

    val investmentTools: List<String>?
)
