/*
 * Groups nullable account identifiers, with cellphone and Facebook data nested as their own DTOs.
 */
package com.privovio.member.domain.data.member.profile

data class AccountDto(
    val email: String?,
    val cellphone: CellphoneDto?,
    val facebook: FacebookDto?,
    val appleId: String?,
    val guestId: String?
)
