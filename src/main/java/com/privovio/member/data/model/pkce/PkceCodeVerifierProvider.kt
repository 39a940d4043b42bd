package com.privovio.member.data.model.pkce

/**
 * Provide a code verifier from a custom algorithm
 */
interface PkceCodeVerifierProvider {

    /**
     * Provide a code verifier by following a specific or by implementing a custom algorithm
     *
     * By following PKCE specifications, the code verifier must match all the following requirements
     *
     * * Length of between 43 and 128
     * * Cryptographically random
     * * Only contain [a-zA-Z0-9-._~]
     *
     * @return a code verifier that match to specifications
     */
    fun provideCodeVerifier(): String

}
