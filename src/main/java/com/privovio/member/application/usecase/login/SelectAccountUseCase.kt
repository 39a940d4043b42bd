/*
 * Starts the flow for choosing another account and exchanges the returned authorization URI for
 * tokens. invoke launches the observer's launcher with the SELECT_ACCOUNT flow type, and the
 * result arrives through the observer's callback. dealWithUri converts the Uri and passes it with
 * the locator's notification token to this class's own CompletePkceUseCase. The companion keeps
 * one lazily built instance, separate from the login use case.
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
 * 選擇其他帳號使用的UseCase
 * 處理前往登入畫面和接收uri同意碼交換token(登入成功)
 *
 */
class SelectAccountUseCase private constructor(
    loginRepository: LoginRepository,
    memberRepository: MemberRepository
) {

    /**
     * This use case gets its own exchange delegate, built from the same kinds of repositories as
     * the login use case.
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
        // The notification token is fetched per exchange instead of being cached on the instance.
        val notificationToken = CMoneyMemberServiceLocator.notificationToken()
        // An invalid URI string makes URI.create throw before any exchange happens.
        return completePkceUseCase.invoke(
            uri = URI.create(uri.toString()),
            notificationToken = notificationToken
        )
    }

    operator fun invoke(observer: LoginResultObserver) {
        // Uses the same observer launcher as login, and only the flow type in the parameter tells
        // the two flows apart.
        observer.getUri.launch(LoginResultContracts.GetUriParam(LoginFlowType.SELECT_ACCOUNT))
    }

    companion object {
        /**
         * The volatile field and the null check repeated under the lock allow only one instance to
         * be created across threads.
         */
        @Volatile
        private var instance: SelectAccountUseCase? = null

        /**
         * 取得[SelectAccountUseCase]實體
         */
        fun getInstance(): SelectAccountUseCase = instance ?: synchronized(this) {
            instance ?: run {
                CMoneyMemberServiceLocator.run {
                    val selectAccountUseCase = SelectAccountUseCase(
                        loginRepository = loginRepository(),
                        memberRepository = memberRepository()
                    )
                    // The field is set inside the lock before the value is returned to the caller.
                    instance = selectAccountUseCase
                    selectAccountUseCase
                }
            }
        }
    }
}
