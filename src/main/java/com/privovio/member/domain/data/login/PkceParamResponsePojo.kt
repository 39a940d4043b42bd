/*
 * Has the same fields as PkceParamRequestPojo, but is a distinct type.
 */
package com.privovio.member.domain.data.login

data class PkceParamResponsePojo(
    val state: String,
    val codeVerifier: String
)
