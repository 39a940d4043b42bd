/*
 * Wraps a BadgeDto and lets each getter read its field only when the matching BadgesQueryParams
 * flag is set. Reading a field the query did not request throws IllegalArgumentException instead
 * of returning the DTO value.
 */
package com.privovio.member.domain.data.member.profile.query

import com.privovio.member.domain.data.member.profile.BadgeDto

/**
 * Holder for badge data
 */
class Badge internal constructor(
   private val queryParams: BadgesQueryParams,
   private val badgeDto : BadgeDto
) {
    fun getId(): Long? {
        if (!queryParams.id) {
            throw IllegalArgumentException("BadgesQueryBuilder.badgeId not request")
        }
        return badgeDto.id
    }

    fun isEquipped(): Boolean? {
        if (!queryParams.isEquipped) {
            throw IllegalArgumentException("BadgesQueryBuilder.isEquipped not request")
        }
        return badgeDto.isEquipped
    }

    fun getHasRead(): Boolean? {
        if (!queryParams.hasRead) {
            throw IllegalArgumentException("BadgesQueryBuilder.hasRead not request")
        }
        return badgeDto.hasRead
    }
}
