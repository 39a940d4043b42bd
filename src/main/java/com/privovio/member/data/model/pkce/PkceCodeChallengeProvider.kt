package com.privovio.member.data.model.pkce

/**
 * Provide a code challenge from a custom algorithm
 */
interface PkceCodeChallengeProvider {

    /**
     * Calculate the code challenge from the given code verifier
     * @param codeVerifier the code verifier
     * @return the calculated code challenge
     */
    fun provideCodeChallenge(codeVerifier: String): String

}
