/*
 * Runs an authorization-code login with PKCE, plus refresh-token login, anonymous login, token
 * clearing and a once-a-minute token freshness poll. preparePkce stores a fresh state and code
 * verifier in pkceSetting. The start methods build the authorization URL, and completePkce reads
 * the redirect URI, checks its state against pkceSetting and exchanges the code using the stored
 * verifier. Every successful token response passes through afterLoginSuccess, which writes the
 * tokens into globalBackend2Manager; autoLogin, clearJwtToken and the poll read that shared token
 * store back.
 */
package com.privovio.member.data.datasource

import android.net.Uri
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.member.data.data.login.JwtTokenStatus
import com.privovio.member.data.extension.orJwtTokenDefault
import com.privovio.member.data.model.MemberApplicationSharedPreferences
import com.privovio.member.data.model.pkce.PkceCodeChallengeProvider
import com.privovio.member.data.model.pkce.PkceCodeChallengeProviderImpl
import com.privovio.member.data.model.pkce.PkceCodeVerifierProvider
import com.privovio.member.data.model.pkce.PkceCodeVerifierProviderImpl
import com.privovio.member.data.model.pkce.PkceSetting
import com.privovio.member.domain.data.login.ClearJwtTokenType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.data.login.Mode
import com.privovio.member.domain.data.login.PkceParamRequestPojo
import com.privovio.member.domain.data.login.PkceParamResponsePojo
import com.privovio.member.domain.exception.AnonymousRequiredException
import com.privovio.member.domain.exception.DifferentStateException
import com.privovio.member.domain.exception.LackAccessTokenException
import com.privovio.member.domain.exception.LackRefreshTokenException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.URI
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Interface delegation forwards provideCodeVerifier and provideCodeChallenge to the constructor's
 * provider instances, so passing other providers changes how verifiers and challenges are made
 * without touching this class.
 */
class LoginDataSourceImpl(
    private val memberApplicationSharedPreferences: MemberApplicationSharedPreferences,
    private val globalBackend2Manager: GlobalBackend2Manager,
    private val pkceSetting: PkceSetting,
    private val identityProviderWeb: IdentityProviderWeb,
    private val pkceCodeVerifierProvider: PkceCodeVerifierProvider = PkceCodeVerifierProviderImpl(),
    private val pkceCodeChallengeProvider: PkceCodeChallengeProvider = PkceCodeChallengeProviderImpl(),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : LoginDataSource,
    PkceCodeVerifierProvider by pkceCodeVerifierProvider,
    PkceCodeChallengeProvider by pkceCodeChallengeProvider {

    /**
     * Holds the polling loop started by checkJwtTokenIsLatestScheduling, so a new schedule or
     * stopCheckJwtTokenIsLatest can cancel the previous loop.
     */
    private var currentJob: Job? = null

    /**
     * Sent under the "prompt" query key: NONE only in the silent-login URL, LOGIN and
     * SELECT_ACCOUNT from the start methods.
     */
    enum class Prompt(val value: String) {
        NONE("none"),
        LOGIN("login"),
        SELECT_ACCOUNT("select_account");

        companion object {
            const val QUERY_KEY = "prompt"
        }
    }

    companion object {
        /**
         * for login arguments key
         */
        private const val RESPONSE_TYPE_KEY = "response_type"
        private const val CODE_VALUE = "code"
        private const val CLIENT_ID_KEY = "client_id"
        private const val REDIRECT_URI_KEY = "redirect_uri"
        private const val STATE_KEY = "state"
        private const val CODE_CHALLENGE_KEY = "code_challenge"
        private const val CODE_CHALLENGE_METHOD_KEY = "code_challenge_method"
        private const val S256_METHOD_VALUE = "S256"

        private const val CODE_PARAM_KEY = "code"

        /**
         * 使用此參數來表示希望強制要求使用者進行匿名登入
         */
        private const val ANONYMOUS_REQUIRED_KEY = "anonymous_required"
        /**
         * The access token and login method are appended only while migrating; target_uri is used
         * only by the silent-login URL.
         */
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val LOGIN_METHOD_KEY = "login_method"
        private const val TARGET_URI_KEY = "target_uri"

        /**
         * Chosen by Mode and sent as redirect_uri in getRedirectAfterLoginUri.
         */
        private const val JOBS_PATH = "/jobs"
        private const val RELEASE_JOBS_URL = "https://www.portal.example${JOBS_PATH}"
        private const val DEBUG_JOBS_URL = "https://outpost.portal.example${JOBS_PATH}"

        /**
         * Latest check interval
         */
        private val LATEST_CHECK_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Overwrites any earlier pair, so a redirect produced for a previous state then fails in
     * completePkce with DifferentStateException. getRedirectAfterLoginUri also calls this and
     * replaces the pair the same way.
     */
    override fun preparePkce(): PkceParamResponsePojo {
        val state = UUID.randomUUID().toString()
        pkceSetting.state = state
        val codeVerifier = provideCodeVerifier()
        pkceSetting.codeVerifier = codeVerifier

        return PkceParamResponsePojo(
            state = state,
            codeVerifier = codeVerifier
        )
    }

    /**
     * The checks run in order: state, then the anonymous flag, then the code. A redirect carrying
     * state=abc&anonymous_required=true therefore throws AnonymousRequiredException before any
     * code exchange.
     */
    override suspend fun completePkce(uri: URI): LoginResult {
        return withContext(dispatcherProvider.compute()) {
            val loginUri = Uri.parse(uri.toString())
            // A missing state makes requireNotNull throw IllegalArgumentException instead of
            // DifferentStateException.
            val stateResult: String = requireNotNull(loginUri.getQueryParameter(STATE_KEY))
            if (stateResult != pkceSetting.state) {
                throw DifferentStateException()
            }

            // toBoolean yields true only for "true" ignoring case, so an absent or other value
            // counts as false.
            val isAnonymousRequired =
                loginUri.getQueryParameter(ANONYMOUS_REQUIRED_KEY)?.toBoolean() ?: false
            if (isAnonymousRequired) {
                throw AnonymousRequiredException()
            }

            // getOrThrow rethrows whatever failure loginByPkce returned, so nothing is stored on a
            // failed exchange.
            val codeResult = requireNotNull(loginUri.getQueryParameter(CODE_PARAM_KEY))
            val body = identityProviderWeb.loginByPkce(
                pkceSetting.redirectUri,
                pkceSetting.codeVerifier,
                codeResult
            ).getOrThrow()
            afterLoginSuccessFromPkce(body)
        }
    }

    /**
     * The three start methods differ only in prompt and the anonymous flag; each converts the
     * Android Uri to java.net.URI through its string form.
     */
    override fun startPkceLogin(param: PkceParamRequestPojo): URI {
        return URI.create((getLoginUri(param, Prompt.LOGIN, false).toString()))
    }

    override fun startPkceSelectAccount(param: PkceParamRequestPojo): URI {
        return URI.create(getLoginUri(param, Prompt.SELECT_ACCOUNT, false).toString())
    }

    override fun startPkceSelectAccountWithAnonymous(param: PkceParamRequestPojo): URI {
        return URI.create(getLoginUri(param, Prompt.SELECT_ACCOUNT, true).toString())
    }

    private fun getLoginUri(
        param: PkceParamRequestPojo,
        prompt: Prompt,
        anonymousRequired: Boolean
    ): Uri {
        // The challenge comes from the caller's verifier, while completePkce exchanges with
        // pkceSetting.codeVerifier, so the caller must pass the verifier returned by the latest
        // preparePkce.
        val codeChallenge = provideCodeChallenge(param.codeVerifier)
        // anonymous_required is always sent, as "true" or "false".
        val uriBuilder = Uri.parse(pkceSetting.authorizationEndpoint)
            .buildUpon()
            .appendQueryParameter(RESPONSE_TYPE_KEY, CODE_VALUE)
            .appendQueryParameter(CLIENT_ID_KEY, globalBackend2Manager.clientId)
            .appendQueryParameter(REDIRECT_URI_KEY, pkceSetting.redirectUri)
            .appendQueryParameter(STATE_KEY, param.state)
            .appendQueryParameter(CODE_CHALLENGE_KEY, codeChallenge)
            .appendQueryParameter(CODE_CHALLENGE_METHOD_KEY, S256_METHOD_VALUE)
            .appendQueryParameter(Prompt.QUERY_KEY, prompt.value)
            .appendQueryParameter(ANONYMOUS_REQUIRED_KEY, anonymousRequired.toString())

        /*
        在進行遷移時, 會將 access token 與相應的登入方式加入到 query string 中
         */
        if (migrateRequired() && canMigrate()) {
            // Sent only while the migration preference is set and an access token exists;
            // afterLoginSuccessFromPkce clears the preference after a PKCE login succeeds, so
            // later URLs leave these parameters out.
            uriBuilder.appendQueryParameter(ACCESS_TOKEN_KEY, globalBackend2Manager.accessToken.originContent)
            uriBuilder.appendQueryParameter(
                LOGIN_METHOD_KEY,
                memberApplicationSharedPreferences.migrationLoginMethod.value
            )
        }

        return uriBuilder.build()
    }

    /**
     * Needs a stored access token, which it forwards with prompt=none so the provider can sign in
     * without user interaction and then go to the target uri.
     */
    override fun getRedirectAfterLoginUri(uri: URI, mode: Mode): URI {
        if (globalBackend2Manager.accessToken.isEmpty()) {
            throw LackAccessTokenException("Not have AccessToken")
        }

        // The state and verifier generated here replace those in pkceSetting.
        val pkceParamResponsePojo = preparePkce()
        val codeChallenge = provideCodeChallenge(pkceParamResponsePojo.codeVerifier)
        val redirectUri = when (mode) {
            Mode.RELEASE -> RELEASE_JOBS_URL
            Mode.DEBUG -> DEBUG_JOBS_URL
        }

        val resultUri = Uri.parse(pkceSetting.silentLoginEndpoint)
            .buildUpon()
            .appendQueryParameter(RESPONSE_TYPE_KEY, CODE_VALUE)
            .appendQueryParameter(CLIENT_ID_KEY, globalBackend2Manager.clientId)
            .appendQueryParameter(REDIRECT_URI_KEY, redirectUri)
            .appendQueryParameter(STATE_KEY, pkceParamResponsePojo.state)
            .appendQueryParameter(CODE_CHALLENGE_KEY, codeChallenge)
            .appendQueryParameter(CODE_CHALLENGE_METHOD_KEY, S256_METHOD_VALUE)
            .appendQueryParameter(Prompt.QUERY_KEY, Prompt.NONE.value)
            .appendQueryParameter(ACCESS_TOKEN_KEY, globalBackend2Manager.accessToken.originContent)
            .appendQueryParameter(TARGET_URI_KEY, uri.toString())
            .build()

        return URI.create(resultUri.toString())
    }

    /**
     * Applies to every successful token response: the tokens go into the shared store, while
     * LoginResult returns the raw, possibly null, body fields.
     */
    private suspend fun afterLoginSuccess(body: GetTokenResponseBody): LoginResult {
        return withContext(dispatcherProvider.compute()) {
            val accessToken = AccessToken(body.accessToken.orJwtTokenDefault())
            val identityToken = IdentityToken(body.idToken.orJwtTokenDefault())
            globalBackend2Manager.accessToken = accessToken
            globalBackend2Manager.identityToken = identityToken
            // A null refresh token is stored as an empty string, which makes a later autoLogin
            // throw LackRefreshTokenException.
            globalBackend2Manager.refreshToken = body.refreshToken ?: ""

            LoginResult(
                accessToken = body.accessToken,
                expiresIn = body.expiresIn,
                idToken = body.idToken,
                refreshToken = body.refreshToken,
                tokenType = body.tokenType,
                isAnonymous = accessToken.isGuest
            )
        }
    }

    /**
     * Only the PKCE path clears the migration flag; refresh and anonymous logins leave it
     * unchanged.
     */
    private suspend fun afterLoginSuccessFromPkce(body: GetTokenResponseBody): LoginResult {
        return withContext(dispatcherProvider.compute()) {
            if (memberApplicationSharedPreferences.isNeedMigrateLoginForFirstAutoLogin) {
                memberApplicationSharedPreferences.isNeedMigrateLoginForFirstAutoLogin = false
            }
            afterLoginSuccess(body)
        }
    }

    private fun migrateRequired(): Boolean {
        return memberApplicationSharedPreferences.isNeedMigrateLoginForFirstAutoLogin
    }

    private fun canMigrate(): Boolean {
        return !globalBackend2Manager.accessToken.isEmpty()
    }

    /**
     * Types are handled in the set's iteration order. If LOCAL comes before REMOTE, the revoke
     * call gets the empty refresh token LOCAL just stored. An empty set does nothing.
     */
    override suspend fun clearJwtToken(types: Set<ClearJwtTokenType>) {
        withContext(dispatcherProvider.io()) {
            types.forEach { type: ClearJwtTokenType ->
                when (type) {
                    ClearJwtTokenType.LOCAL -> {
                        globalBackend2Manager.accessToken = AccessToken()
                        globalBackend2Manager.identityToken = IdentityToken()
                        globalBackend2Manager.refreshToken = ""
                    }
                    ClearJwtTokenType.REMOTE -> {
                        try {
                            // Any exception from the revoke call is swallowed, so clearing still
                            // finishes the remaining types.
                            identityProviderWeb.revokeToken(globalBackend2Manager.refreshToken)
                        } catch (e: Exception) {
                            // a failed remote revoke is ignored
                        }
                    }
                }
            }
        }
    }

    override suspend fun autoLogin(): LoginResult {
        return withContext(dispatcherProvider.compute()) {
            // isBlank also catches the empty string written by clearJwtToken or by a response
            // without a refresh token.
            if (globalBackend2Manager.refreshToken.isBlank()) {
                throw LackRefreshTokenException("Not have RefreshToken")
            }

            val refreshToken = globalBackend2Manager.refreshToken
            val body = identityProviderWeb.refreshToken(refreshToken).getOrThrow()
            afterLoginSuccess(body)
        }
    }

    override suspend fun checkJwtTokenIsLatestScheduling(block: (JwtTokenStatus) -> Unit) {
        withContext(dispatcherProvider.compute()) {
            // Cancels any earlier loop first, so only the latest callback receives statuses.
            currentJob?.cancel()
            // The job is a child of the withContext scope, and withContext waits for its children,
            // so this call suspends until the loop is cancelled.
            currentJob = launch {
                while (isActive) {
                    identityProviderWeb.isTokenLatest().fold(
                        onSuccess = { isLatest ->
                            if (isLatest) {
                                block(JwtTokenStatus.IsLatest)
                            } else {
                                block(JwtTokenStatus.Invalid)
                            }
                        },
                        onFailure = {
                            if ((it is HttpException) && (it.code() == 401)) {
                                // Only an HTTP 401 triggers a refresh with the stored refresh
                                // token. Any other failure calls block with nothing and the loop
                                // simply waits for the next pass.
                                identityProviderWeb.refreshToken(globalBackend2Manager.refreshToken).fold(
                                    onSuccess = { body ->
                                        afterLoginSuccess(body)
                                        block(JwtTokenStatus.RefreshSuccess)
                                    },
                                    onFailure = {
                                        block(JwtTokenStatus.RefreshError)
                                    }
                                )
                            }
                        }
                    )
                    // Each pass waits 60,000 ms, which is TimeUnit.MINUTES.toMillis(1), whatever
                    // the result. Cancellation normally ends the loop at this suspension point.
                    delay(LATEST_CHECK_INTERVAL_MILLIS)
                }
            }
        }
    }

    /**
     * Cancels the job but leaves the reference in currentJob; cancelling it again later has no
     * further effect.
     */
    override suspend fun stopCheckJwtTokenIsLatest() {
        withContext(dispatcherProvider.compute()) {
            currentJob?.cancel()
        }
    }

    /**
     * Exchanges the anonymous token and stores the result the same way as a refresh login.
     */
    override suspend fun anonymousLogin(anonymousToken: String): LoginResult {
        return withContext(dispatcherProvider.compute()) {
            val body = identityProviderWeb.loginByFirebaseAnonymousToken(anonymousToken).getOrThrow()
            afterLoginSuccess(body)
        }
    }
}
