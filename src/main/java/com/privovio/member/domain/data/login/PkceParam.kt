/*
 * Pairs a non-null state string with a non-null code verifier.
 */
package com.privovio.member.domain.data.login

data class PkceParam(
    val state: String,
    val codeVerifier: String
)
