/*
 * Holds nullable level data: exp as a Double, and level and the other two counts as Long.
 */
package com.privovio.member.domain.data.member.profile

data class LevelInfoDto(
    val exp: Double?,
    val level: Long?,
    val levelExp: Long?,
    val levelExpToNext: Long?
)
