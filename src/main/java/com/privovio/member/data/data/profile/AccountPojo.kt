/*
 * Holds account identifiers by method; every field is nullable, so readers must null-check.
 */
package com.privovio.member.data.data.profile

data class AccountPojo(
    val appleId: String?,
    val cellphone: CellphonePojo?,
    val email: String?,
    val facebook: FacebookPojo?,
    val guestId: String?
)
