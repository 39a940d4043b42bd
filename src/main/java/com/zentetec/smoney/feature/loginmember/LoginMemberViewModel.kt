package com.zentetec.smoney.feature.loginmember

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ExceptionLogger
import com.zentetec.smoney.core.common.exception.EmptyUploadHistoryException
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.usecase.FacebookSignInUseCase
import com.zentetec.usecase.GoogleSignInUseCase
import com.zentetec.usecase.model.login.LoginState
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Member login: a Google or Facebook sign-in, then the CMoney token refresh through
 * IdentityProviderWeb and the Money authorization; a success carries the user and the local and
 * cloud database summaries. restoreDB replaces the local database with the cloud copy.
 */
class LoginMemberViewModel internal constructor(
    application: Application,
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val identityProviderWeb: IdentityProviderWeb,
    private val bookkeepRepository: BookkeepRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    settingRepository: SettingRepository,
    private val googleSignInUseCase: GoogleSignInUseCase,
    private val facebookSignInUseCase: FacebookSignInUseCase,
    private val globalBackend2Manager: GlobalBackend2Manager,
    private val replaceDBUseCase: ReplaceDBUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val exceptionLogger: ExceptionLogger,
) : ViewModel() {
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading

    val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    // The sign-in flows replay their last result; only a result of the sign-in started here counts.
    private var pendingLoginType: LoginType? = null

    val loginResultFlow: Flow<LoginMemberResult> = merge(
        googleSignInUseCase.googleSignInFlow.map { LoginType.GOOGLE to it },
        facebookSignInUseCase.facebookSignInFlow.map { LoginType.FACEBOOK to it },
    ).filter { (type, _) -> type == pendingLoginType }.map { (type, state) ->
        pendingLoginType = null
        val route = type.name.lowercase()
        when (state) {
            is LoginState.Cancel -> LoginMemberResult.LoginCancel(route)
            is LoginState.Error -> LoginMemberResult.LoginError(route, state.exception)
            is LoginState.Success -> withLoading { authorize(type, route, state) }
        }
    }

    fun loginByGoogle(activity: Activity) {
        pendingLoginType = LoginType.GOOGLE
        googleSignInUseCase.signIn(activity)
    }

    fun loginByFacebook(activity: Activity) {
        pendingLoginType = LoginType.FACEBOOK
        facebookSignInUseCase.signIn(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleSignInUseCase.onActivityResult(requestCode, data)
        facebookSignInUseCase.onActivityResult(requestCode, resultCode, data)
    }

    private suspend fun authorize(type: LoginType, route: String, state: LoginState.Success): LoginMemberResult {
        val refreshToken = globalBackend2Manager.refreshToken
        val cmoney = if (refreshToken.isNullOrBlank()) null else identityProviderWeb.refreshToken(refreshToken).getOrElse {
            exceptionLogger.log(it)
            return LoginMemberResult.CMoneyAuthorizeError(route, it)
        }
        cmoney?.let {
            globalBackend2Manager.accessToken = AccessToken(it.accessToken.orEmpty())
            globalBackend2Manager.identityToken = IdentityToken(it.idToken.orEmpty())
            globalBackend2Manager.refreshToken = it.refreshToken.orEmpty()
            val expiredTime = it.expiresIn?.let { s -> ZonedDateTime.now().plusSeconds(s.toLong()).toEpochSecond() } ?: 0L
            userDataRepository.updateCMoneyTokenInfo(
                it.accessToken.orEmpty(), it.idToken.orEmpty(), it.refreshToken.orEmpty(), expiredTime
            )
        }
        val auth = apiRepository.moneyAuthorization(state.appId, state.authToken.orEmpty(), cmoney?.accessToken)
            .mapCatching { checkNotNull(it) { "empty authorization" } }
            .getOrElse {
                exceptionLogger.log(it)
                return LoginMemberResult.MoneyAuthorizeError(it)
            }
        val user = userDataRepository.currentUserData.copy(
            name = state.name.orEmpty(),
            email = state.email.orEmpty(),
            authToken = state.authToken.orEmpty(),
            avatar = auth.avatarUrl ?: state.avatar.orEmpty(),
            loginType = type,
            moneyToken = auth.id,
            moneyUserId = auth.userId.toString(),
            isFirstLogin = auth.isFirstLogin,
        )
        val content = runCatching { databaseContent(auth.id) }.getOrElse {
            exceptionLogger.log(it)
            return LoginMemberResult.GetDatabaseContentError(it)
        }
        return LoginMemberResult.Success(user, content)
    }

    // The cloud summary is the upload history of the member's backup; none means a new member.
    private suspend fun databaseContent(moneyToken: String): DatabaseContent {
        val local = DatabaseContent.Info(
            // An empty book has no first or last date.
            formatDateRange(bookkeepRepository.getFirstDate().getOrDefault(0L), bookkeepRepository.getLastDate().getOrDefault(0L)),
            (bookkeepRepository.getCount().getOrThrow() ?: 0).toString(),
            regularIncomeRepository.getCount().toString(),
            categorySecondaryRepository.getCount().getOrThrow().toString(),
            prefsData.language,
        )
        val history = apiRepository.getUploadHistory(moneyToken).getOrElse {
            if (it is EmptyUploadHistoryException) null else throw it
        }
        val cloud = history?.detail?.let {
            DatabaseContent.Info(
                formatDateRange(it.bkFirstTimeInSecs, it.bkLastTimeInSecs),
                it.bkCount.toString(), it.rieCount.toString(), it.scCount.toString(), it.languageId,
            )
        }
        return DatabaseContent(local, cloud)
    }

    private fun formatDateRange(firstInSec: Long, lastInSec: Long): String {
        val format = { sec: Long ->
            DateTimeFormatter.ofPattern("yyyy/MM/dd").format(Instant.ofEpochSecond(sec).atZone(ZoneId.systemDefault()))
        }
        return "${format(firstInSec)} - ${format(lastInSec)}"
    }

    suspend fun restoreDB(moneyToken: String): Result<Unit> = withLoading {
        apiRepository.downloadDb(moneyToken).mapCatching { replaceDBUseCase.personalDB(it).getOrThrow() }
            .onFailure { exceptionLogger.log(it) }
    }

    suspend fun onLoginSuccess(user: User) {
        userDataRepository.update(user)
        if (user.isFirstLogin) analyticsHelper.logFirstLogin()
    }

    private suspend fun <T> withLoading(block: suspend () -> T): T {
        mutableLoading.value = true
        return try { block() } finally { mutableLoading.value = false }
    }
}
