/*
 * Models the outcomes of a login attempt as a closed Serializable hierarchy: a login success or
 * failure, a cancel that still reports a refresh outcome, or a missing authorization code.
 */
package com.privovio.member.application.usecase.login.data

import com.privovio.member.domain.data.login.LoginResult
import java.io.Serializable

sealed class LoginResponse : Serializable {
    /**
     * 登入
     */
    sealed class Login : LoginResponse() {

        /**
         * 成功
         */
        data class Success(
            val result: LoginResult
        ) : Login()

        /**
         * 失敗
         */
        data class Failure(
            val throwable: Throwable
        ) : Login()
    }

    /**
     * 放棄登入
     */
    sealed class Cancel : LoginResponse() {

        /**
         * 成功刷新
         */
        data class RefreshSuccess(val loginResult: LoginResult): Cancel()

        /**
         * 刷新失敗
         */
        data class RefreshFailure(val throwable: Throwable): Cancel()
    }

    /**
     * Carries no data, so a single shared object stands for every missing-code response.
     */
    object LackAuthorizationCode : LoginResponse()
}
