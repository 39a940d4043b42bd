/*
 * Carries one badge's id and two flags; every field is nullable.
 */
package com.privovio.member.domain.data.member.profile

data class BadgeDto(
    val id: Long?,
    val isEquipped: Boolean?,
    val hasRead: Boolean?
)
