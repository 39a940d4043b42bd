/*
 * Collects cellphone field choices in a mutable selection, and build turns them into
 * CellphoneQueryParams.
 */
package com.privovio.member.domain.data.member.profile.query

/**
 * Builder for Cellphone Fields
 *
 */
class CellphoneQueryBuilder {

   private val selection = CellphoneSelection()

   /**
    * Returns this builder so calls chain; the get form can only turn a flag on.
    */
   fun getCode() = apply {
      selection.needCode = true
   }

   fun getNumber() = apply {
      selection.needNumber = true
   }

   /**
    * This form can also clear a flag, so the last call for a field wins.
    */
   fun isNeedCode(value: Boolean) = apply {
      selection.needCode = value
   }

   fun isNeedNumber(value: Boolean) = apply {
      selection.needNumber = value
   }

   internal fun build(): CellphoneQueryParams {
      return CellphoneQueryParams(
         selection.needCode,
         selection.needNumber,
      )
   }

   internal class CellphoneSelection {
      var needCode = false
      var needNumber = false
   }

}
