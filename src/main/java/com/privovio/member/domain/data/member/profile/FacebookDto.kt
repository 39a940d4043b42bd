/*
 * Holds a nullable Facebook id, email and name; AccountDto nests it.
 */
package com.privovio.member.domain.data.member.profile

data class FacebookDto(
    val id: String?,
    val email: String?,
    val name: String?
)
