/*
 * Builds a random PKCE code verifier. A length is drawn from 43 to 128 inclusive, and then each
 * character is picked on its own from 66 allowed characters, all from the same secure random
 * source.
 */
package com.privovio.member.data.model.pkce

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class PkceCodeVerifierProviderImpl : PkceCodeVerifierProvider {

    companion object {
        private const val MIN_LENGTH = 43
        private const val MAX_LENGTH = 128
        private val LENGTH_RANGE = MIN_LENGTH..MAX_LENGTH

        private val ALLOWED_CHARS = ('a'..'z').toList() +
                ('A'..'Z').toList() +
                ('0'..'9').toList() +
                listOf('-', '.', '_', '~')

        // The code verifier is a secret, so it is drawn from a cryptographically strong source
        private val secureRandom = SecureRandom().asKotlinRandom()
    }


    override fun provideCodeVerifier(): String {
        return LENGTH_RANGE
            .random(secureRandom)
            .let { length ->
                buildString {
                    for (i in 0 until length) {
                        // nextInt(size) yields 0 through 65 for the 66 entries, so every index is
                        // in range and each character is equally likely.
                        append(ALLOWED_CHARS[secureRandom.nextInt(ALLOWED_CHARS.size)])
                    }
                }
            }
    }

}
