/*
 * Describes which member profile fields a query asks for: each Boolean flag requests one field,
 * while account, badges and levelInfo carry their own nested params objects. Every flag defaults
 * to false and each nested object to its own no-argument instance, and isDefault checks whether
 * the whole request still matches that state.
 */
package com.privovio.member.domain.data.member.profile.query

/**
 * query with it's own field.
 */
data class MemberProfileQueryParams(
    val account: AccountQueryParams = AccountQueryParams(),
    val address: Boolean = false,
    val badges: BadgesQueryParams = BadgesQueryParams(),
    val bio: Boolean = false,
    val birthday: Boolean = false,
    @Deprecated("Only for use Ocean Service, when ForumOceanService online will be removed")
    val channelId: Boolean = false,
    val city: Boolean = false,
    val contactEmail: Boolean = false,
    val customerId: Boolean = false,
    val education: Boolean = false,
    val gender: Boolean = false,
    val image: Boolean = false,
    val investmentExperience: Boolean = false,
    val investmentProperty: Boolean = false,
    val investmentTools: Boolean = false,
    val isBindingCellphone: Boolean = false,
    val levelInfo: LevelInfoQueryParams = LevelInfoQueryParams(),
    val name: Boolean = false,
    val nickname: Boolean = false,
    val pCoin: Boolean = false,
    val profession: Boolean = false,
    val signupDate: Boolean = false,
) {
    /**
     * is default scenario.
     */
    fun isDefault(): Boolean {
        // Chains every field with short-circuit &&, so it returns false at the first set flag or
        // non-default nested params. For example, MemberProfileQueryParams(nickname = true) gives
        // false. Any new constructor field must be added here, or a request setting only that
        // field would still count as default.
        return account.isDefault() &&
                !address &&
                badges.isDefault &&
                !bio &&
                !birthday &&
                !channelId &&
                !city &&
                !contactEmail &&
                !customerId &&
                !education &&
                !gender &&
                !image &&
                !investmentExperience &&
                !investmentProperty &&
                !investmentTools &&
                !isBindingCellphone &&
                levelInfo.isDefault &&
                !name &&
                !nickname &&
                !pCoin &&
                !profession &&
                !signupDate
    }
}
