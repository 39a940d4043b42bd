/*
 * Hashes a PKCE code verifier with SHA-256 and encodes the 32-byte digest as URL-safe Base64 with
 * no padding or line breaks, which gives a 43-character code challenge.
 */
package com.privovio.member.data.model.pkce

import android.util.Base64
import java.security.MessageDigest

class PkceCodeChallengeProviderImpl : PkceCodeChallengeProvider {

    companion object {
        private const val SHA256_ALGORITHM = "SHA-256"
    }

    override fun provideCodeChallenge(codeVerifier: String): String {
        val bytes = MessageDigest
            .getInstance(SHA256_ALGORITHM)
            .apply {
                update(codeVerifier.toByteArray())
            }
            .digest()
        return Base64.encodeToString(
            bytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

}
