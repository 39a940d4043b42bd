/*
 * Revoke result with a nullable token type and a nullable success flag.
 */
package com.privovio.backend2.identityprovider.service.api.revoke

data class RevokeResponseBody(
    val tokenType: String?,
    val success: Boolean?
)
