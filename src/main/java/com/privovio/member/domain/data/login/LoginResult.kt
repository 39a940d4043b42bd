/*
 * Carries login tokens, each of them nullable, plus a non-null isAnonymous flag, and is
 * Java-serializable.
 */
package com.privovio.member.domain.data.login

import java.io.Serializable

data class LoginResult(
    val accessToken: String?,
    val expiresIn: Int?,
    val idToken: String?,
    val refreshToken: String?,
    val tokenType: String?,
    val isAnonymous: Boolean
): Serializable
