/*
 * Adapts the login and notification data sources to the domain login repository. Most methods pass
 * their arguments straight through and return the data source result without switching dispatcher,
 * so each one runs in the caller's context. The only translation is of token-check statuses, which
 * are mapped from the data layer's type to the repository's type before they reach the caller's
 * callback. The PKCE methods split into three kinds: a prepare step that returns response
 * parameters, start steps that turn request parameters into a URI, and a completion step that
 * turns a returned URI into a login result.
 */
package com.privovio.member.data.repository

import com.privovio.member.data.data.login.JwtTokenStatus
import com.privovio.member.data.datasource.LoginDataSource
import com.privovio.member.data.datasource.NotificationDataSource
import com.privovio.member.domain.data.login.ClearJwtTokenType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.data.login.Mode
import com.privovio.member.domain.data.login.PkceParamRequestPojo
import com.privovio.member.domain.data.login.PkceParamResponsePojo
import com.privovio.member.domain.data.login.RepositoryJwtTokenStatus
import com.privovio.member.domain.exception.LackAccessTokenException
import com.privovio.member.domain.repository.LoginRepository
import java.io.IOException
import java.net.URI

class LoginRepositoryImpl(
    private val loginDataSource: LoginDataSource,
    private val notificationDataSource: NotificationDataSource
) : LoginRepository {
    @Throws(IOException::class)
    override suspend fun autoLogin(): LoginResult {
        return loginDataSource.autoLogin()
    }

    @Throws(IOException::class)
    override suspend fun anonymousLogin(anonymousToken: String): LoginResult {
        return loginDataSource.anonymousLogin(anonymousToken)
    }

    override suspend fun uploadAnonymousNotificationToken(token: String) {
        notificationDataSource.uploadAnonymousNotificationToken(token)
    }

    override suspend fun uploadMemberNotificationToken(token: String) {
        notificationDataSource.uploadMemberNotificationToken(token)
    }

    override suspend fun checkJwtTokenIsLatestScheduling(block: (RepositoryJwtTokenStatus) -> Unit) {
        // The data source's status is converted on each callback, so block only ever sees
        // repository statuses and is invoked as often as the data source reports.
        loginDataSource.checkJwtTokenIsLatestScheduling {
            block(asRepository(it))
        }
    }

    override suspend fun stopCheckJwtTokenIsLatest() {
        loginDataSource.stopCheckJwtTokenIsLatest()
    }

    override suspend fun clearJwtToken(types: Set<ClearJwtTokenType>) {
        loginDataSource.clearJwtToken(types)
    }

    /**
     * As an expression, this when must cover every JwtTokenStatus, so adding a status fails to
     * compile until it is mapped here.
     */
    private fun asRepository(jwtTokenStatus: JwtTokenStatus) = when (jwtTokenStatus) {
        JwtTokenStatus.Invalid -> RepositoryJwtTokenStatus.Invalid
        JwtTokenStatus.IsLatest -> RepositoryJwtTokenStatus.IsLatest
        JwtTokenStatus.RefreshSuccess -> RepositoryJwtTokenStatus.RefreshSuccess
        JwtTokenStatus.RefreshError -> RepositoryJwtTokenStatus.RefreshError
    }

    override suspend fun manageDevice(): URI {
        TODO("Not yet implemented")
    }

    @Throws(LackAccessTokenException::class)
    override fun getRedirectAfterLoginUri(uri: URI, mode: Mode): URI {
        return loginDataSource.getRedirectAfterLoginUri(uri, mode)
    }

    override fun preparePkce(): PkceParamResponsePojo {
        return loginDataSource.preparePkce()
    }

    override fun startPkceLogin(param: PkceParamRequestPojo): URI {
        return loginDataSource.startPkceLogin(param)
    }

    override fun startPkceSelectAccount(param: PkceParamRequestPojo): URI {
        return loginDataSource.startPkceSelectAccount(param)
    }

    override fun startPkceSelectAccountWithAnonymous(param: PkceParamRequestPojo): URI {
        return loginDataSource.startPkceSelectAccountWithAnonymous(param)
    }

    @Throws(IOException::class)
    override suspend fun completePkce(uri: URI): LoginResult {
        return loginDataSource.completePkce(uri)
    }
}
