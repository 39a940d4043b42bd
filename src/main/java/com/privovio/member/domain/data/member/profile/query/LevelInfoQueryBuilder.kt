/*
 * Collects which level info fields to fetch in a mutable selection, changed by chainable calls.
 * build then turns the selection into LevelInfoQueryParams.
 */
package com.privovio.member.domain.data.member.profile.query

/**
 * Builder for LevelInfo Fields
 *
 */
class LevelInfoQueryBuilder {

   private val selection = LevelInfoSelection()

   /**
    * The get forms only set a flag to true; use an isNeed form to clear it.
    */
   fun getExp() = apply {
      selection.needExp = true
   }

   fun getLevel() = apply {
      selection.needLevel = true
   }

   fun getLevelExp() = apply {
      selection.needLevelExp = true
   }

   fun getLevelExpToNext() = apply {
      selection.needLevelExpToNext = true
   }

   /**
    * Calls take effect in order, so getExp().isNeedExp(false) leaves exp unrequested.
    */
   fun isNeedExp(value: Boolean) = apply {
      selection.needExp = value
   }

   fun isNeedLevel(value: Boolean) = apply {
      selection.needLevel = value
   }

   fun isNeedLevelExp(value: Boolean) = apply {
      selection.needLevelExp = value
   }

   fun isNeedLevelExpToNext(value: Boolean) = apply {
      selection.needLevelExpToNext = value
   }

   /**
    * The arguments are positional in the order exp, level, levelExp, levelExpToNext, so swapping
    * two of them would mix up their flags.
    */
   internal fun build(): LevelInfoQueryParams {
      return LevelInfoQueryParams(
         selection.needExp,
         selection.needLevel,
         selection.needLevelExp,
         selection.needLevelExpToNext
      )
   }

   internal class LevelInfoSelection {
      var needExp = false
      var needLevel = false
      var needLevelExp = false
      var needLevelExpToNext = false
   }
}
