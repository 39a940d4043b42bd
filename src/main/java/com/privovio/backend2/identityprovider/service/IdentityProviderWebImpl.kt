package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class IdentityProviderWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: IdentityProviderService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : IdentityProviderWeb {

    private suspend fun getToken(url: String, vararg fields: Pair<String, String>): Result<GetTokenResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                service.getToken(url, mapOf("client_id" to manager.clientId, *fields)).checkResponseBody(gson)
            }
        }

    override suspend fun loginByPkce(
        redirectUri: String,
        codeVerifier: String,
        code: String,
        domain: String,
        url: String
    ): Result<GetTokenResponseBody> = getToken(
        url, "grant_type" to "authorization_code", "code" to code, "redirect_uri" to redirectUri, "code_verifier" to codeVerifier
    )

    override suspend fun refreshToken(refreshToken: String, domain: String, url: String): Result<GetTokenResponseBody> =
        getToken(url, "grant_type" to "refresh_token", "refresh_token" to refreshToken)

    override suspend fun loginByFirebaseAnonymousToken(token: String, domain: String, url: String): Result<GetTokenResponseBody> =
        getToken(url, "grant_type" to "firebase_anonymous", "token" to token)

    override suspend fun revokeToken(token: String, domain: String, url: String): Result<RevokeResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                service.revokeToken(url, mapOf("client_id" to manager.clientId, "token" to token))
                    .checkResponseBody(gson)
                    .checkIWithError()
                    .toRealResponse()
            }
        }

    override suspend fun isTokenLatest(domain: String, url: String): Result<Boolean> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                service.isTokenLatest(url, manager.accessToken.createAuthorizationBearer()).checkResponseBody(gson).isLatest == true
            }
        }
}
