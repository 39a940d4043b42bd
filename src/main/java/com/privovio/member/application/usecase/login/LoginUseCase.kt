/*
 * Starts the login flow and turns the returned authorization URI into a signed-in result. invoke
 * launches the observer's launcher with the LOGIN flow type, and the outcome reaches the
 * observer's callback. dealWithUri converts the Android Uri to java.net.URI and hands it to
 * CompletePkceUseCase together with the locator's notification token. getInstance lazily builds
 * one shared instance from the locator's repositories.
 */
package com.privovio.member.application.usecase.login

import android.net.Uri
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.usecase.login.data.LoginFlowType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.CompletePkceUseCase
import java.net.URI
import kotlin.Result

/**
 * 登入UseCase
 * 處理前往登入畫面和接收uri同意碼交換token(登入成功)
 *
 */
class LoginUseCase private constructor(
    loginRepository: LoginRepository,
    memberRepository: MemberRepository
) {
    /**
     * Holds the repositories only through this delegate, which performs the PKCE code exchange.
     */
    private val completePkceUseCase = CompletePkceUseCase(
        loginRepository = loginRepository,
        memberRepository = memberRepository
    )

    /**
     * 同意碼換取Token（登入成功）
     *
     * @param uri 同意碼
     * @return 換取Token的結果
     */
    internal suspend fun dealWithUri(uri: Uri): Result<LoginResult> {
        // The token is read on every call, so the value current at exchange time is sent.
        val notificationToken = CMoneyMemberServiceLocator.notificationToken()
        // URI.create throws IllegalArgumentException if the string is not a valid URI, and this
        // happens before the delegate runs.
        return completePkceUseCase.invoke(
            uri = URI.create(uri.toString()),
            notificationToken = notificationToken
        )
    }

    operator fun invoke(observer: LoginResultObserver) {
        // Only launches; the result is delivered to the observer's callback, not returned here.
        observer.getUri.launch(LoginResultContracts.GetUriParam(LoginFlowType.LOGIN))
    }

    companion object {
        /**
         * Volatile together with the second null check inside synchronized means concurrent first
         * callers create only one instance.
         */
        @Volatile
        private var instance: LoginUseCase? = null

        /**
         * 取得[LoginUseCase]實體
         */
        fun getInstance(): LoginUseCase = instance ?: synchronized(this) {
            instance ?: run {
                CMoneyMemberServiceLocator.run {
                    val loginUseCase = LoginUseCase(
                        loginRepository = loginRepository(),
                        memberRepository = memberRepository()
                    )
                    // Assigned before returning, so later calls take the fast path outside the
                    // lock.
                    instance = loginUseCase
                    loginUseCase
                }
            }
        }
    }
}
