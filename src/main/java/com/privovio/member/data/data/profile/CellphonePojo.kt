/*
 * Phone number split into code and number, both nullable strings.
 */
package com.privovio.member.data.data.profile

data class CellphonePojo(
    val code: String?,
    val number: String?
)
