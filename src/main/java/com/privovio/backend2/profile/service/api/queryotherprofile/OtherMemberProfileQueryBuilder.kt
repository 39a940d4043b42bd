package com.privovio.backend2.profile.service.api.queryotherprofile

import com.privovio.backend2.profile.service.api.queryprofile.GraphQLSelection

/**
 * Chooses the public fields of other members' profiles to query; the id always comes back.
 */
class OtherMemberProfileQueryBuilder : GraphQLSelection() {
    init {
        field("id", true)
    }

    fun isNeedBadges(value: Boolean) = apply { field("badges", value) }
    fun isNeedBio(value: Boolean) = apply { field("bio", value) }
    fun isNeedCommunityRoles(value: Boolean) = apply { field("communityRoles", value) }
    fun isNeedImage(value: Boolean) = apply { field("image", value) }
    fun isNeedIsBindingCellphone(value: Boolean) = apply { field("isBindingCellphone", value) }
    fun isNeedLevel(value: Boolean) = apply { field("level", value) }
    fun isNeedNickName(value: Boolean) = apply { field("nickname", value) }
}

/**
 * The request text of the built selection: the query of the members whose ids are sent along.
 */
class OtherMemberProfileGraphQLRequestFieldsBuilder(private val query: String) {
    fun build(): String = "query { members $query }"
}

/**
 * One member of the query response; a field not asked for in [query] is null.
 */
class OtherMemberProfile(val query: String, rawOtherMemberProfile: RawOtherMemberProfile) {
    val badges = rawOtherMemberProfile.badges
    val bio = rawOtherMemberProfile.bio
    val communityRoles = rawOtherMemberProfile.communityRoles
    val id = rawOtherMemberProfile.id
    val image = rawOtherMemberProfile.image
    val isBindingCellphone = rawOtherMemberProfile.isBindingCellphone
    val level = rawOtherMemberProfile.level
    val nickname = rawOtherMemberProfile.nickname
}

data class RawOtherMemberProfile(
    val badges: List<Int>?,
    val bio: String?,
    val communityRoles: List<Int>?,
    val id: Long?,
    val image: String?,
    val isBindingCellphone: Boolean?,
    val level: Int?,
    val nickname: String?
)
