/*
 * Marks the cellphone fields a query requests; isDefault means none are requested.
 */
package com.privovio.member.domain.data.member.profile.query

data class CellphoneQueryParams(
   val code: Boolean = false,
   val number: Boolean = false,
) {
   val isDefault: Boolean
      get() = !code && !number
}
