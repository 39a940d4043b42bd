/*
 * Runs a browser-based PKCE login and hands its outcome back to the caller as an activity result.
 * onCreate prepares PKCE state, builds an authorize URL from the prompt and anonymous flag in the
 * launching intent, and opens it in a custom tab. A redirect arriving through onNewIntent is kept
 * in newIntent. Each onResume schedules a delayed check that, if the activity is still resumed,
 * turns that intent (or its absence) into a LoginResponse, returns it with RESULT_OK and finishes.
 * onSaveInstanceState marks the instance so that a recreated one does not open the tab again.
 */
package com.privovio.member.application.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.privovio.browser.CustomTabActivityHelper
import com.privovio.browser.DefaultLinkFallback
import com.privovio.member.application.R
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.exception.LoginCancelException
import com.privovio.member.application.usecase.login.LoginResultContracts
import com.privovio.member.application.usecase.login.LoginUseCase
import com.privovio.member.application.usecase.login.RefreshUseCase
import com.privovio.member.application.usecase.login.SelectAccountUseCase
import com.privovio.member.application.usecase.login.SelectAccountWithAnonymousUseCase
import com.privovio.member.application.usecase.login.data.LoginFlowType
import com.privovio.member.application.usecase.login.data.LoginResponse
import com.privovio.member.domain.usecase.AutoLoginUseCase
import com.privovio.member.domain.usecase.PreparePkceUseCase
import com.privovio.member.domain.usecase.StartPkceLoginUseCase
import com.privovio.member.domain.usecase.StartPkceSelectAccountUseCase
import com.privovio.member.domain.usecase.StartPkceSelectAccountWithAnonymousUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 登入中繼頁.
 */
internal class CMoneyLoginActivity : AppCompatActivity() {

    companion object {

        /**
         * Set to true in onSaveInstanceState; when onCreate finds it, it returns before starting a
         * second PKCE flow.
         */
        const val EXTRA_IS_RE_INITIALIZE = "extra_is_re_initialize"
        const val EXTRA_PROMPT = "extra_prompt"
        const val EXTRA_ANONYMOUS_REQUIRED = "extra_anonymous_required"
        const val EXTRA_FLOW_TYPE = "extra_flow_type"

        /**
         * Enums travel as their names and are parsed back with valueOf in onCreate, which throws
         * IllegalArgumentException on an unknown name.
         */
        fun createIntent(
            context: Context,
            prompt: Prompt,
            anonymousRequired: Boolean,
            flowType: LoginFlowType
        ): Intent {
            return Intent(context, CMoneyLoginActivity::class.java).putExtra(
                EXTRA_PROMPT, prompt.name
            ).putExtra(
                EXTRA_ANONYMOUS_REQUIRED, anonymousRequired
            ).putExtra(
                EXTRA_FLOW_TYPE, flowType.name
            )
        }

        /**
         * Wait in onResume before reading the result; if onPause comes within this window, the
         * pending check is cancelled.
         */
        const val DELAY_MILLIS = 500L
    }

    /**
     * [CMoneyLoginActivity]類型.
     * [LOGIN]:一般登入
     * [SELECT_ACCOUNT]:快速登入
     */
    enum class Prompt {
        LOGIN,
        SELECT_ACCOUNT,
    }

    /**
     * With redirect data, reports a login success or failure. With none, the login counts as
     * cancelled and a session refresh is reported instead. Every branch sets RESULT_OK, so callers
     * read the outcome from the LoginResponse.
     */
    private suspend fun checkCacheIntent() {
        val uri = newIntent?.data
        if (uri != null) {
            // An empty redirect URI means the authorization code is missing, so the use cases are
            // skipped.
            if (uri == Uri.EMPTY) {
                setResult(
                    Activity.RESULT_OK,
                    LoginResultContracts.GetLoginResult.createIntent(LoginResponse.LackAuthorizationCode)
                )
                return
            }
            val result = when (loginFlowType) {
                // A missing flow type is handled like SELECT_ACCOUNT, matching the default prompt
                // in onCreate.
                null, LoginFlowType.SELECT_ACCOUNT -> {
                    SelectAccountUseCase.getInstance().dealWithUri(uri)
                }

                LoginFlowType.LOGIN -> {
                    LoginUseCase.getInstance().dealWithUri(uri)
                }

                LoginFlowType.SELECT_ACCOUNT_WITH_ANONYMOUS -> {
                    SelectAccountWithAnonymousUseCase.getInstance().dealWithUri(uri)
                }
            }
            // Maps the Result: a success value becomes Login.Success, otherwise its exception
            // becomes Login.Failure.
            val loginResponse = if (result.isSuccess) {
                result.getOrThrow().let {
                    LoginResponse.Login.Success(it)
                }
            } else {
                result.exceptionOrNull()!!.let {
                    LoginResponse.Login.Failure(it)
                }
            }
            setResult(
                Activity.RESULT_OK, LoginResultContracts.GetLoginResult.createIntent(loginResponse)
            )
        } else {
            // Reached when no new intent with data was delivered, for example when the user comes
            // back without a redirect.
            val refreshResponse = refresh().refreshResult
            setResult(
                Activity.RESULT_OK,
                LoginResultContracts.GetLoginResult.createIntent(if(refreshResponse.isSuccess) {
                    LoginResponse.Cancel.RefreshSuccess(refreshResponse.getOrThrow())
                } else {
                    LoginResponse.Cancel.RefreshFailure(refreshResponse.exceptionOrNull()!!)
                })
            )
        }
    }

    /**
     * Refreshes the login with the current notification token and wraps the result.
     */
    private suspend fun refresh(): LoginCancelException {
        val refreshUseCase =
            RefreshUseCase(
                AutoLoginUseCase(
                    CMoneyMemberServiceLocator.loginRepository()
                ),
                CMoneyMemberServiceLocator.memberRepository()
            )
        // The refresh runs with the current notification token. Its outcome is carried in the
        // returned LoginCancelException and read back through refreshResult.
        val refreshResponse = refreshUseCase(CMoneyMemberServiceLocator.notificationToken())
        return LoginCancelException(refreshResponse)
    }

    /**
     * Built when the activity instance is created; its state output seeds the authorize URL in
     * onCreate.
     */
    private val preparePkceUseCase = PreparePkceUseCase(
        CMoneyMemberServiceLocator.loginRepository()
    )

    /**
     * Set only by onNewIntent; stays null if the browser never redirects back to this activity.
     */
    private var newIntent: Intent? = null

    /**
     * Restored from saved state first so that it survives recreation, then taken from the
     * launching intent.
     */
    private var loginFlowType: LoginFlowType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cmoney_member_activity_cmoney_login)
        loginFlowType = savedInstanceState?.getString(EXTRA_FLOW_TYPE)?.let {
            LoginFlowType.valueOf(it)
        } ?: intent?.getStringExtra(EXTRA_FLOW_TYPE)?.let {
            LoginFlowType.valueOf(it)
        }
        savedInstanceState?.let {
            val reInitialize = it.getBoolean(EXTRA_IS_RE_INITIALIZE)
            // A recreated instance keeps waiting for the redirect of the flow it already opened
            // instead of creating new PKCE state.
            if (reInitialize) {
                return
            }
        }
        val state = preparePkceUseCase.invoke()

        val anonymousRequired = intent?.getBooleanExtra(EXTRA_ANONYMOUS_REQUIRED, false) ?: false
        // With no prompt extra this defaults to SELECT_ACCOUNT. With anonymousRequired false, the
        // flow started is then StartPkceSelectAccountUseCase.
        val prompt: Prompt = intent?.getStringExtra(EXTRA_PROMPT)?.let {
            Prompt.valueOf(it)
        } ?: Prompt.SELECT_ACCOUNT

        val authorizeUrl = when (prompt) {
            Prompt.LOGIN -> {
                val loginUseCase = StartPkceLoginUseCase(
                    CMoneyMemberServiceLocator.loginRepository()
                )
                loginUseCase.invoke(state)
            }

            Prompt.SELECT_ACCOUNT -> {
                // The anonymous flag matters only for SELECT_ACCOUNT; LOGIN ignores it.
                if (anonymousRequired) {
                    val selectAccountWithAnonymousUseCase = StartPkceSelectAccountWithAnonymousUseCase(
                        CMoneyMemberServiceLocator.loginRepository()
                    )
                    selectAccountWithAnonymousUseCase.invoke(state)
                }else {
                    val selectAccountUseCase = StartPkceSelectAccountUseCase(
                        CMoneyMemberServiceLocator.loginRepository()
                    )
                    selectAccountUseCase.invoke(state)
                }
            }
        }

        val uri: Uri = authorizeUrl.toString().toUri()
        val builder = CustomTabsIntent.Builder()
        // set toolbar color and/or setting custom actions before invoking build()
        // Once ready, call CustomTabsIntent.Builder.build() to create a CustomTabsIntent
        val customTabsIntent = builder.build()

        // DefaultLinkFallback handles the URI when a custom tab cannot be opened.
        CustomTabActivityHelper.openCustomTab(
            activity = this,
            customTabsIntent = customTabsIntent,
            uri = uri,
            fallback = DefaultLinkFallback()
        )
    }

    /**
     * Only stores the intent; it is read later by the delayed check in onResume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        newIntent = intent
    }

    private var pendingJob: Job? = null

    /**
     * Cancelling here means a check scheduled by onResume never runs unless the activity stays
     * resumed for the full delay.
     */
    override fun onPause() {
        super.onPause()
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        pendingJob = lifecycleScope.launch {
            // Wait before checking the result intent, and only continue while still resumed.
            delay(DELAY_MILLIS)
            // Guards against a state change that the cancel in onPause might not have stopped in
            // time.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@launch
            }
            checkCacheIntent()
            // Finishes after any result, including a cancellation, so each launch yields exactly
            // one result.
            finishAfterTransition()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_RE_INITIALIZE, true)
        // Stores null when no flow type was given; onCreate then falls back to the intent extra.
        outState.putString(EXTRA_FLOW_TYPE, loginFlowType?.name)
    }
}
