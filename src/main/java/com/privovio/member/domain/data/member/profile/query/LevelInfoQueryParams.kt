/*
 * Marks the level info fields a query requests; isDefault is true only when all four flags are
 * false.
 */
package com.privovio.member.domain.data.member.profile.query

data class LevelInfoQueryParams(
   val exp: Boolean = false,
   val level: Boolean = false,
   val levelExp: Boolean = false,
   val levelExpToNext: Boolean = false,
) {
   val isDefault: Boolean
      get() = !exp && !level && !levelExp && !levelExpToNext
}
