/*
 * Holds the backend web services, preferences and PKCE settings for member login, filled in by one
 * of two initialise calls, and builds the repositories from them on first request. Either
 * initialGoogle or initialHuawei must run before any getter, because the getters read lateinit
 * fields and buildType, and reading them earlier throws UninitializedPropertyAccessException. The
 * chosen build type decides whether Firebase anonymous login, a Firebase Messaging token and the
 * web-backed notification data source are used. Each repository is created once under a lock on
 * this object and reused, so a later initialise call does not rebuild repositories that already
 * exist.
 */
package com.privovio.member.application.di

import android.content.Context

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.common.service.CommonWeb
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.privovio.backend2.notification.service.NotificationWeb
import com.privovio.backend2.profile.service.ProfileWeb
import com.privovio.crypto.tink.SecureAesPreferences
import com.privovio.member.application.datasource.HuaweiNotificationDataSourceImpl
import com.privovio.member.application.model.PkceSettingImpl
import com.privovio.member.application.model.analytics.LoggerAdapter
import com.privovio.member.application.model.analytics.LoginEventListener
import com.privovio.member.application.usecase.anonymous.FirebaseAnonymousLoginUseCase
import com.privovio.member.data.datasource.AccountWebDataSourceImpl
import com.privovio.member.data.datasource.LoginDataSourceImpl
import com.privovio.member.data.datasource.MemberProfileWebDataSourceImpl
import com.privovio.member.data.datasource.NotificationDataSource
import com.privovio.member.data.datasource.NotificationDataSourceImpl
import com.privovio.member.data.datasource.OtherMemberProfileWebDataSourceImpl
import com.privovio.member.data.model.MemberApplicationSharedPreferences
import com.privovio.member.data.model.pkce.PkceSetting
import com.privovio.member.data.repository.AccountRepositoryImpl
import com.privovio.member.data.repository.LoginRepositoryImpl
import com.privovio.member.data.repository.MemberRepositoryImpl
import com.privovio.member.domain.repository.AccountRepository
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.CancellationException

import kotlinx.coroutines.tasks.await

object CMoneyMemberServiceLocator {

  /**
   * The SharedPreferences name.
   */
  const val SHARED_PREFERENCES_NAME: String = "cmoney_login_aes_shared_preferences_v2"

  /**
   * CMoneyMember domain info.
   */
  private lateinit var globalBackend2Manager: GlobalBackend2Manager

  /**
   * Identity service.
   */
  private lateinit var identityWeb: IdentityProviderWeb

  /**
   * Profile service.
   */
  private lateinit var profileWeb: ProfileWeb

  /**
   * Common service.
   */
  private lateinit var commonWeb: CommonWeb

  /**
   * Notification service.
   */
  private lateinit var notificationWeb: NotificationWeb

  /**
   * Member related SharedPreferences.
   */
  private lateinit var memberApplicationSharedPreferences: MemberApplicationSharedPreferences

  /**
   * Built during initialisation from the endpoint getters; the reset methods below write fresh
   * endpoint values into this same instance.
   */
  private lateinit var PKCE_SETTING: PkceSetting

  /**
   * Set first by each initialise call and read by every platform branch below; reading it before
   * initialisation throws.
   */
  private lateinit var buildType: BuildType

  /**
   * Google and Huawei are the only cases, so each when over it covers every case without an else
   * branch.
   */
  private enum class BuildType {
    GOOGLE,
    HUAWEI
  }

  /**
   * Cmoney authorization endpoint.
   */
  private val authorizationEndpoint: String
    get() = "${globalBackend2Manager.globalDomainUrl}identity/authorize"

  /**
   * Cmoney silent login endpoint.
   */
  private val silentLoginEndpoint: String
    get() = "${globalBackend2Manager.globalDomainUrl}identity/authorize/silent_renew"

  /**
   * Singleton initial [AccountRepositoryImpl].
   */
  private var accountRepository: AccountRepository? = null

  /**
   * Singleton initial [MemberRepositoryImpl].
   */
  private var memberRepository: MemberRepository? = null

  /**
   * Singleton initial [LoginRepositoryImpl].
   */
  private var loginRepository: LoginRepository? = null

  /**
   * Singleton initial [NotificationDataSourceImpl].
   */
  private var notificationDataSource: NotificationDataSource? = null

  /**
   * Initial current build type is google.
   *
   * @param globalBackend2Manager cmoney domain url info
   * @param identityWeb Identity service
   * @param profileWeb Profile service
   * @param commonWeb Common service
   * @param notificationWeb Notification service
   */
  fun initialGoogle(
    context: Context,
    identityWeb: IdentityProviderWeb,
    profileWeb: ProfileWeb,
    commonWeb: CommonWeb,
    notificationWeb: NotificationWeb,
    globalBackend2Manager: GlobalBackend2Manager,
  ) {
    // The build type is set here, so calling both initialise methods leaves whichever ran last in
    // effect.
    buildType = BuildType.GOOGLE
    // Both initialise methods use the same preferences name, so values stored through this object
    // are shared whichever platform path ran.
    val secureAesPreferences = SecureAesPreferences(
      context = context,
      sharedPreferencesName = SHARED_PREFERENCES_NAME
    )
    val gacmoneyDomain = globalBackend2Manager
    this.globalBackend2Manager = gacmoneyDomain
    this.identityWeb = identityWeb
    this.profileWeb = profileWeb
    this.commonWeb = commonWeb
    this.notificationWeb = notificationWeb
    // The application context is passed so that the preferences singleton does not keep the
    // caller's context.
    this.memberApplicationSharedPreferences = MemberApplicationSharedPreferences
      .getInstance(context.applicationContext, this.globalBackend2Manager)
    PKCE_SETTING = PkceSettingImpl(
      authorizationEndpoint = authorizationEndpoint,
      silentLoginEndpoint = silentLoginEndpoint,
      redirectUri = "${gacmoneyDomain.clientId}://auth",
      secureAesPreferences = secureAesPreferences
    )
  }

  /**
   * Initial current build type is huawei.
   *
   * @param context Local resource holder.
   * @param identityWeb Identity service
   * @param profileWeb Profile service
   * @param commonWeb Common service
   * @param globalBackend2Manager cmoney domain url info
   */
  fun initialHuawei(
    context: Context,
    identityWeb: IdentityProviderWeb,
    profileWeb: ProfileWeb,
    commonWeb: CommonWeb,
    globalBackend2Manager: GlobalBackend2Manager
  ) {
    // Unlike the Google path, this path never assigns notificationWeb. This works only because
    // notificationWeb is read solely on the Google branch of notificationDataSource.
    buildType = BuildType.HUAWEI
    val secureAesPreferences = SecureAesPreferences(
      context = context,
      sharedPreferencesName = SHARED_PREFERENCES_NAME
    )
    val gacmoneyDomain = globalBackend2Manager
    this.globalBackend2Manager = gacmoneyDomain
    this.identityWeb = identityWeb
    this.profileWeb = profileWeb
    this.commonWeb = commonWeb
    this.memberApplicationSharedPreferences = MemberApplicationSharedPreferences
      .getInstance(context.applicationContext, this.globalBackend2Manager)
    // The endpoint getters run against the manager just stored, the same way as on the Google
    // path.
    PKCE_SETTING = PkceSettingImpl(
      authorizationEndpoint = authorizationEndpoint,
      silentLoginEndpoint = silentLoginEndpoint,
      redirectUri = "${gacmoneyDomain.clientId}://auth",
      secureAesPreferences = secureAesPreferences
    )
  }

  /**
   * Register [LoginEventListener] for followup member event.
   *
   * @param eventListener listener for interactive with member event.
   */
  fun registerEventListener(eventListener: LoginEventListener) {
    // Registration and removal are handled entirely by LoggerAdapter.
    LoggerAdapter.registerListener(listener = eventListener)
  }

  /**
   * Unregister [LoginEventListener]
   * for unFollow member event.
   */
  fun unregisterEventListener() {
    // Takes no listener argument, so LoggerAdapter decides which registration it drops.
    LoggerAdapter.removeListener()
  }

  /**
   * Reset member's pkce setting authorizationEndpoint to the default value.
   */
  fun resetAuthorizationEndpoint() {
    // Recomputes the endpoint from the manager's current domain URL rather than the value captured
    // at initialisation, so a domain change since then is picked up.
    PKCE_SETTING.authorizationEndpoint = authorizationEndpoint
  }

  /**
   * Reset member's pkce setting silentLoginEndpoint to the default value.
   */
  fun resetSilentLoginEndpoint() {
    PKCE_SETTING.silentLoginEndpoint = silentLoginEndpoint
  }

  fun applicationSharedPreferences(): MemberApplicationSharedPreferences {
    return memberApplicationSharedPreferences
  }

  fun globalBackend2Manager(): GlobalBackend2Manager {
    return globalBackend2Manager
  }

  /**
   * Get current account repository.
   */
  fun accountRepository(): AccountRepository {
    // Double-checked creation. The fast path skips the lock once a repository exists, and the
    // second null check inside the lock stops two threads from each building one.
    return accountRepository ?: synchronized(this) {
      accountRepository ?: AccountRepositoryImpl(
        accountWebDataSource = AccountWebDataSourceImpl(profileWeb = profileWeb)
      ).also {
        accountRepository = it
      }
    }
  }

  /**
   * Get login related function repository.
   */
  fun loginRepository(): LoginRepository {
    // Building this also resolves the notification data source. On Google that path takes the same
    // lock again, which the JVM allows because monitors are re-entrant.
    return loginRepository ?: synchronized(this) {
      loginRepository ?: LoginRepositoryImpl(
        loginDataSource = LoginDataSourceImpl(
          memberApplicationSharedPreferences = applicationSharedPreferences(),
          globalBackend2Manager = globalBackend2Manager(),
          pkceSetting = PKCE_SETTING,
          identityProviderWeb = identityWeb,
        ),
        notificationDataSource = notificationDataSource()
      ).also {
        loginRepository = it
      }
    }
  }

  /**
   * Get member related function repository.
   */
  fun memberRepository(): MemberRepository {
    // The profile data sources get the web services stored at the first call, and later initialise
    // calls do not replace them.
    return memberRepository ?: synchronized(this) {
      memberRepository ?: MemberRepositoryImpl(
        memberProfileWebDataSource = MemberProfileWebDataSourceImpl(
          globalBackend2Manager = globalBackend2Manager(),
          profileWeb = profileWeb,
          commonWeb = commonWeb
        ),
        otherMemberProfileWebDataSource = OtherMemberProfileWebDataSourceImpl(profileWeb = profileWeb)
      ).also {
        memberRepository = it
      }
    }
  }

  /**
   * Builds a new use case on each Google call around the cached repositories. Huawei returns null,
   * so callers must handle the absence of anonymous login.
   */
  internal fun anonymousLoginUseCase(): FirebaseAnonymousLoginUseCase? {
    return when (buildType) {
      BuildType.GOOGLE -> FirebaseAnonymousLoginUseCase(
        loginRepository = loginRepository(),
        memberRepository = memberRepository()
      )

      BuildType.HUAWEI -> null
    }
  }

  /**
   * Fetches the Firebase Messaging token on Google and gives null on Huawei.
   */
  suspend fun notificationToken(): String? {
    return when (buildType) {
      BuildType.GOOGLE -> try {
        FirebaseMessaging.getInstance().token.await()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        null
      }

      BuildType.HUAWEI -> null
    }
  }

  /**
   * Called only while loginRepository is being built, so its result lives inside the cached login
   * repository.
   */
  private fun notificationDataSource(): NotificationDataSource = when (buildType) {
    BuildType.GOOGLE -> notificationDataSourceGoogle(notificationWeb = notificationWeb)
    BuildType.HUAWEI -> notificationDataSourceHuawei()
  }

  /**
   * Caches the Google data source with the same double-checked locking as the repositories.
   */
  private fun notificationDataSourceGoogle(notificationWeb: NotificationWeb): NotificationDataSource {
    return notificationDataSource ?: synchronized(this) {
      notificationDataSource ?: NotificationDataSourceImpl(notificationWeb = notificationWeb).also {
        notificationDataSource = it
      }
    }
  }

  /**
   * Returns a new instance on every call with no caching. It is reached only when the login
   * repository is first built.
   */
  private fun notificationDataSourceHuawei(): NotificationDataSource {
    return HuaweiNotificationDataSourceImpl()
  }
}
