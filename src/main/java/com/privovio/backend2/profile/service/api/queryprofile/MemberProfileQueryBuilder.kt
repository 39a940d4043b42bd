package com.privovio.backend2.profile.service.api.queryprofile

/**
 * Chooses the fields of the signed-in member's profile to query.
 */
class MemberProfileQueryBuilder : GraphQLSelection() {
    class AccountQueryBuilder : GraphQLSelection() {
        class CellphoneQueryBuilder : GraphQLSelection() {
            fun isNeedCode(value: Boolean) = apply { field("code", value) }
            fun isNeedNumber(value: Boolean) = apply { field("number", value) }
        }

        class FacebookQueryBuilder : GraphQLSelection() {
            fun isNeedId(value: Boolean) = apply { field("id", value) }
            fun isNeedEmail(value: Boolean) = apply { field("email", value) }
            fun isNeedName(value: Boolean) = apply { field("name", value) }
        }

        fun isNeedAppleId(value: Boolean) = apply { field("appleId", value) }
        fun isNeedEmail(value: Boolean) = apply { field("email", value) }
        fun isNeedGuestId(value: Boolean) = apply { field("guestId", value) }
        fun cellphone(block: CellphoneQueryBuilder.() -> Unit) = apply { nested("cellphone", CellphoneQueryBuilder(), block) }
        fun facebook(block: FacebookQueryBuilder.() -> Unit) = apply { nested("facebook", FacebookQueryBuilder(), block) }
    }

    class BadgesQueryBuilder : GraphQLSelection() {
        fun isNeedId(value: Boolean) = apply { field("id", value) }
        fun isNeedIsEquipped(value: Boolean) = apply { field("isEquipped", value) }
        fun isNeedHasRead(value: Boolean) = apply { field("hasRead", value) }
    }

    class LevelInfoQueryBuilder : GraphQLSelection() {
        fun isNeedExp(value: Boolean) = apply { field("exp", value) }
        fun isNeedLevel(value: Boolean) = apply { field("level", value) }
        fun isNeedLevelExp(value: Boolean) = apply { field("levelExp", value) }
        fun isNeedLevelExpToNext(value: Boolean) = apply { field("levelExpToNext", value) }
    }

    fun account(block: AccountQueryBuilder.() -> Unit) = apply { nested("account", AccountQueryBuilder(), block) }
    fun badges(block: BadgesQueryBuilder.() -> Unit) = apply { nested("badges", BadgesQueryBuilder(), block) }
    fun levelInfo(block: LevelInfoQueryBuilder.() -> Unit) = apply { nested("levelInfo", LevelInfoQueryBuilder(), block) }
    fun isNeedAddress(value: Boolean) = apply { field("address", value) }
    fun isNeedBio(value: Boolean) = apply { field("bio", value) }
    fun isNeedBirthday(value: Boolean) = apply { field("birthday", value) }
    fun isNeedCity(value: Boolean) = apply { field("city", value) }
    fun isNeedContactEmail(value: Boolean) = apply { field("contactEmail", value) }
    fun isNeedCustomerId(value: Boolean) = apply { field("customerId", value) }
    fun isNeedEducation(value: Boolean) = apply { field("education", value) }
    fun isNeedGender(value: Boolean) = apply { field("gender", value) }
    fun isNeedImage(value: Boolean) = apply { field("image", value) }
    fun isNeedInvestmentExperience(value: Boolean) = apply { field("investmentExperience", value) }
    fun isNeedInvestmentProperty(value: Boolean) = apply { field("investmentProperty", value) }
    fun isNeedInvestmentTools(value: Boolean) = apply { field("investmentTools", value) }
    fun isNeedIsBindingCellphone(value: Boolean) = apply { field("isBindingCellphone", value) }
    fun isNeedName(value: Boolean) = apply { field("name", value) }
    fun isNeedNickName(value: Boolean) = apply { field("nickname", value) }
    fun isNeedPCoin(value: Boolean) = apply { field("pCoin", value) }
    fun isNeedProfession(value: Boolean) = apply { field("profession", value) }
    fun isNeedSignupDate(value: Boolean) = apply { field("signupDate", value) }
}

/**
 * The request text of the built selection: the query of the signed-in member.
 */
class MemberProfileGraphQLRequestFieldsBuilder(private val query: String) {
    fun build(): String = "query { member $query }"
}
