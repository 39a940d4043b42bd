/*
 * Starts a select-account login by launching a URI request through the observer, and separately
 * turns a URI into a login result. invoke only launches the request and returns at once;
 * dealWithUri is the suspending step that parses the URI and completes PKCE with the current
 * notification token. When that completion signals that anonymous login is required, the anonymous
 * login use case's result is returned instead. One shared instance is built lazily from the
 * service locator's repositories.
 */
package com.privovio.member.application.usecase.login

import android.net.Uri
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.usecase.login.data.LoginFlowType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.exception.AnonymousRequiredException
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.CompletePkceUseCase
import java.net.URI

/**
 * 使用Uri選擇帳號流程
 */
class SelectAccountWithAnonymousUseCase private constructor(
    loginRepository: LoginRepository,
    memberRepository: MemberRepository
) {
    private val completePkceUseCase = CompletePkceUseCase(
        loginRepository = loginRepository,
        memberRepository = memberRepository
    )

    fun invoke(observer: LoginResultObserver) {
        observer.getUri.launch(LoginResultContracts.GetUriParam(LoginFlowType.SELECT_ACCOUNT_WITH_ANONYMOUS))
    }

    internal suspend fun dealWithUri(uri: Uri): Result<LoginResult> {
        val notificationToken = CMoneyMemberServiceLocator.notificationToken()

        return try {
            // URI.create throws IllegalArgumentException on malformed text, and only
            // AnonymousRequiredException is caught below, so a bad URI escapes this method instead
            // of becoming a failed Result.
            val uriText = URI.create(uri.toString())
            completePkceUseCase.invoke(uriText, notificationToken)
        } catch (exception: AnonymousRequiredException) {
            // 需要匿名登入時改走匿名登入流程，沒有匿名登入則拋出原例外
            val anonymousLoginUseCase =
                CMoneyMemberServiceLocator.anonymousLoginUseCase()

            // The fallback's Result fully replaces the PKCE outcome; a null use case from the
            // locator rethrows the original exception to the caller.
            anonymousLoginUseCase?.invoke() ?: throw exception
        }
    }

    companion object {
        @Volatile
        private var instance: SelectAccountWithAnonymousUseCase? = null
        /**
         * The first null check skips locking once built; the second, inside synchronized, stops
         * two concurrent first callers from both constructing. Repositories are read from the
         * locator only on that first build.
         */
        fun getInstance(): SelectAccountWithAnonymousUseCase =
            instance ?: synchronized(this) {
                instance ?: SelectAccountWithAnonymousUseCase(
                    loginRepository = CMoneyMemberServiceLocator
                        .loginRepository(),
                    memberRepository = CMoneyMemberServiceLocator
                        .memberRepository()
                )
                    .also {
                        instance = it
                    }
            }
    }
}
