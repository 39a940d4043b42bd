/*
 * Nullable level progress values; exp is Double, the other three Long.
 */
package com.privovio.member.data.data.profile

data class LevelInfoPojo(
    val exp: Double?,
    val level: Long?,
    val levelExp: Long?,
    val levelExpToNext: Long?
)
