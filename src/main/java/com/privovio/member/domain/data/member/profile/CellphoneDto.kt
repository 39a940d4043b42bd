/*
 * Splits a phone into separate nullable code and number strings; AccountDto nests it.
 */
package com.privovio.member.domain.data.member.profile

data class CellphoneDto(
    val code: String?,
    val number: String?
)
