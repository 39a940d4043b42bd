/*
 * Holds ActivityResultContracts that start CMoneyLoginActivity with a prompt and an anonymous flag
 * chosen from the LoginFlowType, then read back what the activity returns. GetLoginResult reads a
 * serialized LoginResponse extra from the returned intent and maps each variant to a success or to
 * a specific exception. The deprecated GetUriResponse keeps the flow type from createIntent and
 * pairs it with the returned intent's data Uri in parseResult.
 */
package com.privovio.member.application.usecase.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.VisibleForTesting
import com.privovio.member.application.exception.LackAuthorizationCodeException
import com.privovio.member.application.exception.LoginCancelException
import com.privovio.member.application.usecase.login.data.LoginFlowType
import com.privovio.member.application.usecase.login.data.LoginResponse
import com.privovio.member.application.view.CMoneyLoginActivity
import com.privovio.member.domain.data.login.LoginResult

/**
 * The private constructor blocks instances, so the class only groups the nested types.
 */
class LoginResultContracts private constructor(){
    /**
     * Parameters that will be needed for login use case.
     *
     * @property type LoginFlowType
     *
     * @see [LoginFlowType]
     */
    data class GetUriParam(
        val type: LoginFlowType
    )

    /**
     * Get [LoginResult] contract.
     *
     * You can get data back from CMoney login view.
     *
     */
    internal class GetLoginResult : ActivityResultContract<GetUriParam, Result<LoginResult>>() {

        /**
         * LOGIN uses the LOGIN prompt, and both SELECT_ACCOUNT types use the SELECT_ACCOUNT
         * prompt, with anonymousRequired set to true only for SELECT_ACCOUNT_WITH_ANONYMOUS.
         * Because the when has no else branch, any new LoginFlowType value needs its own branch
         * here.
         */
        override fun createIntent(context: Context, input: GetUriParam): Intent {
            return when(input.type) {
                LoginFlowType.LOGIN -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.LOGIN,
                        anonymousRequired = false,
                        flowType = input.type
                    )
                }
                LoginFlowType.SELECT_ACCOUNT -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.SELECT_ACCOUNT,
                        anonymousRequired = false,
                        flowType = input.type
                    )
                }
                LoginFlowType.SELECT_ACCOUNT_WITH_ANONYMOUS -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.SELECT_ACCOUNT,
                        anonymousRequired = true,
                        flowType = input.type
                    )
                }
            }
        }

        /**
         * resultCode is ignored, so the outcome depends only on the LoginResponse extra. For
         * example, a RefreshSuccess cancel gives a failure whose LoginCancelException holds a
         * successful LoginResult.
         */
        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Result<LoginResult> {
            val loginResponse = when {
                intent == null -> null
                // From API 33 the typed getSerializableExtra overload is used. On older versions
                // the value is cast with as?, so an extra of another type becomes null.
                Build.VERSION.SDK_INT >= 33 -> {
                    intent.getSerializableExtra(
                        EXTRA_LOGIN_RESPONSE,
                        LoginResponse::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(EXTRA_LOGIN_RESPONSE) as? LoginResponse
                }
            }
            return when (loginResponse) {
                // This branch matches by equality, so LackAuthorizationCode is a single value
                // rather than a class.
                LoginResponse.LackAuthorizationCode -> {
                    Result.failure(LackAuthorizationCodeException())
                }
                is LoginResponse.Cancel.RefreshFailure -> {
                    // Both cancel variants become failures, and the outcome of the refresh is kept
                    // inside the LoginCancelException as its own Result.
                    Result.failure(
                        LoginCancelException(
                            Result.failure(loginResponse.throwable)
                        )
                    )
                }
                is LoginResponse.Cancel.RefreshSuccess -> {
                    Result.failure(
                        LoginCancelException(
                            Result.success(loginResponse.loginResult)
                        )
                    )
                }
                is LoginResponse.Login.Failure -> {
                    Result.failure(loginResponse.throwable)
                }
                is LoginResponse.Login.Success -> {
                    Result.success(loginResponse.result)
                }
                // Reached when the intent is null, the extra is absent or the extra has the wrong
                // type.
                null -> {
                    Result.failure(IllegalStateException("There is no loginResponse"))
                }
            }
        }

        companion object {
            /**
             * createIntent below writes under this key and parseResult reads under it.
             */
            const val EXTRA_LOGIN_RESPONSE: String = "extra_login_response"

            /**
             * Create an intent that carries [response].
             *
             * @param response
             */
            @VisibleForTesting
            fun createIntent(response: LoginResponse): Intent {
                // This lets tests build a reply intent that parseResult can decode without
                // starting the activity.
                return Intent().putExtra(EXTRA_LOGIN_RESPONSE, response)
            }
        }
    }

    /**
     * Response will back to caller.
     *
     * @property type [LoginFlowType]
     * @property uri [Uri]
     */
    @Deprecated("Will not use to cache intent uri data. Will remove after 2024/01/30")
    data class UriResponse(
        val type: LoginFlowType,
        val uri: Uri
    )

    /**
     * Get login response contract.
     *
     * To request login view will need [LoginFlowType].
     */
    @Deprecated("Replace with GetLoginResult. Will remove after 2024/01/30")
    class GetUriResponse : ActivityResultContract<GetUriParam, UriResponse?>() {
        /**
         * parseResult reports the type from the most recent createIntent call on this instance,
         * and SELECT_ACCOUNT if createIntent has not been called yet.
         */
        private var type = LoginFlowType.SELECT_ACCOUNT

        override fun createIntent(
            context: Context,
            input: GetUriParam
        ): Intent {
            // The type is stored before the intent is built so that parseResult can tag its
            // response with it.
            type = input.type
            return when(type) {
                LoginFlowType.LOGIN -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.LOGIN,
                        anonymousRequired = false,
                        flowType = input.type
                    )
                }
                LoginFlowType.SELECT_ACCOUNT -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.SELECT_ACCOUNT,
                        anonymousRequired = false,
                        flowType = input.type
                    )
                }
                LoginFlowType.SELECT_ACCOUNT_WITH_ANONYMOUS -> {
                    CMoneyLoginActivity.createIntent(
                        context = context,
                        prompt = CMoneyLoginActivity.Prompt.SELECT_ACCOUNT,
                        anonymousRequired = true,
                        flowType = input.type
                    )
                }
            }
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): UriResponse? {
            // A response is produced only for RESULT_OK with a non-null intent. When that intent
            // has no data Uri, the response carries Uri.EMPTY instead of being null.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return intent.data?.let {
                    UriResponse(
                        type = type,
                        uri = it
                    )
                } ?: UriResponse(
                    type = type,
                    uri = Uri.EMPTY
                )
            }
            // A cancelled result, or one with no intent, gives null.
            return null
        }
    }
}
