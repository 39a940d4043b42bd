/*
 * Marks the Facebook fields a query requests; isDefault means none are requested.
 */
package com.privovio.member.domain.data.member.profile.query

data class FacebookQueryParams(
   val id: Boolean = false,
   val email: Boolean = false,
   val name: Boolean = false,
) {
   val isDefault: Boolean
      get() = !id && !email && !name
}
