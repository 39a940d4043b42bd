package com.privovio.member.data.model.pkce

/**
 * PKCE setting
 */
interface PkceSetting {
    /**
     * Last time state parameter
     */
    var state: String

    /**
     * Last time code verifier value
     */
    var codeVerifier: String

    /**
     * Last time get authorization endpoint value from server
     */
    var authorizationEndpoint: String

    /**
     * Last time get silent login endpoint value from server
     */
    var silentLoginEndpoint: String

    /**
     * The App's redirect uri for PKCE
     */
    val redirectUri: String
}
