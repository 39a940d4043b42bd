package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBody

/**
 * Token requests to the identity service at the manager's domain, for the manager's client id.
 */
interface IdentityProviderWeb {
    val manager: GlobalBackend2Manager

    /**
     * Exchanges the authorization code of a PKCE login for tokens.
     */
    suspend fun loginByPkce(
        redirectUri: String,
        codeVerifier: String,
        code: String,
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}identity/token"
    ): Result<GetTokenResponseBody>

    suspend fun refreshToken(
        refreshToken: String,
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}identity/token"
    ): Result<GetTokenResponseBody>

    /**
     * Logs in as a guest with a Firebase anonymous ID token.
     */
    suspend fun loginByFirebaseAnonymousToken(
        token: String,
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}identity/token"
    ): Result<GetTokenResponseBody>

    suspend fun revokeToken(
        token: String,
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}identity/token/revoke"
    ): Result<RevokeResponseBody>

    /**
     * Whether the manager's access token is still the member's latest; a rejected token fails
     * with HttpException 401.
     */
    suspend fun isTokenLatest(
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}identity/token/latest"
    ): Result<Boolean>
}
