/*
 * Mutable profile update with every field nullable and initially null, so a caller sets only the
 * fields it wants; investment tools are a list, not one string.
 */
package com.privovio.member.domain.data.member.profile.mutation

/**
 * 修改 user info mutation
 */
class MemberProfileMutation
{
    var name: String? = null
    var nickName: String? = null
    var gender: String? = null
    var birthday: String? = null
    var address: String? = null
    var bio: String? = null
    var image: String? = null
    var city: String? = null
    var education: String? = null
    var profession: String? = null
    var investmentExperience: String? = null
    var investmentProperty: String? = null
    var investmentTools: List<String>? = null
}
