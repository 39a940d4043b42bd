/*
 * Has the same two non-null fields as PkceParam, but is a distinct type.
 */
package com.privovio.member.domain.data.login

data class PkceParamRequestPojo(
    val state: String,
    val codeVerifier: String
)
