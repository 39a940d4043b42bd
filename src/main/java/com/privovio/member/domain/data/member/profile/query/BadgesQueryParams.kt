/*
 * Marks the badge fields a query requests; isDefault means none are requested.
 */
package com.privovio.member.domain.data.member.profile.query

data class BadgesQueryParams(
   val id: Boolean = false,

   val isEquipped: Boolean = false,

   val hasRead: Boolean = false,
) {
   val isDefault: Boolean
      get() = !id && !isEquipped && !hasRead
}
