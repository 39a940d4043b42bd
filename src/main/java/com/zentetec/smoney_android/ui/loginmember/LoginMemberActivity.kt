/*
 * Hosts the member login screen, shown either as a translucent bottom sheet or as a full-screen
 * route depending on an intent extra, and passes Facebook and Google login requests to
 * LoginMemberViewModel along with this activity. Results come back through the view model's
 * loginResultFlow, which is collected in lifecycleScope. handleResult turns each result into a
 * toast, a cloud-versus-local restore dialog, or a call to onLoginSuccess. onLoginSuccess notifies
 * the view model, refreshes the calculator widget, aligns night mode with the stored preference,
 * and then closes the screen. onActivityResult forwards raw activity results to the view model.
 */
package com.zentetec.smoney_android.ui.loginmember

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.DarkMode
import com.zentetec.smoney.core.common.ext.setTranslucentCompat
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.common.ext.uiDarkMode
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.feature.loginmember.LoginBottomSheet
import com.zentetec.smoney.feature.loginmember.LoginMemberResult
import com.zentetec.smoney.feature.loginmember.LoginMemberRoute
import com.zentetec.smoney.feature.loginmember.LoginMemberViewModel
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.view.GroupButtonModel
import com.zentetec.smoney_android.widget.CalculatorWidget
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginMemberActivity : AppCompatActivity() {

    private val viewModel: LoginMemberViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val router: IntentRouter by inject()
    /**
     * Read once, on first use. A missing extra gives false, so callers that never set it get the
     * full-screen route.
     */
    private val isBottomSheetStyle by lazy { intent.getBooleanExtra(EXTRA_BOTTOM_SHEET_STYLE, false) }

    companion object {
        /**
         * Both keys are written by createIntent and read back in onCreate, so they must stay in
         * step.
         */
        const val EXTRA_SOURCE = "source"
        const val EXTRA_BOTTOM_SHEET_STYLE = "isBottomSheetStyle"

        /**
         * Creates an intent to start the LoginMemberActivity.
         *
         * @param context The context used to create the intent.
         * @param source The source of the login request.
         * @param isBottomSheetStyle Determines if the login should be displayed as a bottom sheet.
         * @return An Intent to start the LoginMemberActivity.
         */
        fun createIntent(
            context: Context,
            source: String,
            isBottomSheetStyle: Boolean = false,
        ): Intent {
            val intent = Intent(context, LoginMemberActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_BOTTOM_SHEET_STYLE, isBottomSheetStyle)
            return intent
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isBottomSheetStyle) {
            // This runs before super.onCreate, ahead of any content being set, so the sheet
            // variant starts with a translucent window.
            setTranslucentCompat(true, true)
        }
        super.onCreate(savedInstanceState)

        // A screen view is logged only when the source extra is present and not blank. For
        // example, a null, "" or "  " source logs nothing.
        intent.getStringExtra(EXTRA_SOURCE)?.let { source ->
            if (source.isNotBlank()) {
                analyticsHelper.logScreenView(source)
            }
        }
        setContent {
            SMoneyTheme {
                if (isBottomSheetStyle) {
                    // The sheet variant is not given the view model and has no privacy link. It
                    // only forwards the two login requests and dismissal.
                    LoginBottomSheet(
                        onDismissRequest = this@LoginMemberActivity::finish,
                        onLoginFacebookRequest = { viewModel.loginByFacebook(this@LoginMemberActivity) },
                        onLoginGoogleRequest = { viewModel.loginByGoogle(this@LoginMemberActivity) },
                        // Only the hidden state counts as an invisible sheet.
                        acceptSheetValue = { sheetValue ->
                            when (sheetValue) {
                                SheetValue.Hidden -> false
                                SheetValue.Expanded -> true
                                SheetValue.PartiallyExpanded -> true
                            }
                        }
                    )
                } else {
                    LoginMemberRoute(
                        viewModel = viewModel,
                        onDismissRequest = { this@LoginMemberActivity.finish() },
                        onLoginFacebookRequest = { viewModel.loginByFacebook(this@LoginMemberActivity) },
                        onLoginGoogleRequest = { viewModel.loginByGoogle(this@LoginMemberActivity) },
                        onPrivacyTextClick = {
                            startActivity(router.createPrivacyPolicyIntent(source = "login"))
                        }
                    )
                }
            }
        }

        // Collection starts after setContent and lives as long as lifecycleScope. Every emitted
        // result is handled in turn by handleResult.
        lifecycleScope.launch {
            viewModel.loginResultFlow.collect {
                it.handleResult()
            }
        }
    }

    /**
     * Written as an extension so a smart-cast Success exposes user and content directly.
     * LoginCancel and LoginTypeIsNone are ignored on purpose, and the four error variants share
     * one failure toast.
     */
    private fun LoginMemberResult.handleResult() {
        when (this) {
            is LoginMemberResult.Success -> {
                this@LoginMemberActivity.showToast(getString(R.string.login_success))
                analyticsHelper.logLoginSuccess(type = user.loginType)
                // A null cloud summary means there is nothing to restore. That case takes the
                // new-user branch: it logs logNewUserLogin and goes straight to onLoginSuccess.
                val cloudInfo = content.cloud
                if (cloudInfo != null) {
                    // The dialog shows cloud and local summaries side by side plus the user's
                    // name, email and avatar. Its callback gets whichOne, where 0 means the cloud
                    // copy was chosen and any other value keeps the local data.
                    DialogHelper.showRestoreDbDialog(
                        this@LoginMemberActivity,
                        GroupButtonModel(
                            cloudInfo.formatDateRange,
                            cloudInfo.formatBkCount,
                            cloudInfo.formatRieCount,
                            cloudInfo.formatScCount,
                        ),
                        GroupButtonModel(
                            content.local.formatDateRange,
                            content.local.formatBkCount,
                            content.local.formatRieCount,
                            content.local.formatScCount,
                        ),
                        user.name,
                        user.email,
                        user.avatar,
                    ) { whichOne ->
                        analyticsHelper.logDataRestoreOptionSelected(isSelectCloud = whichOne == 0)

                        if (whichOne == 0) {
                            lifecycleScope.launch {
                                // Inside the dialog callback, the receiver is cast back to Success
                                // to read the user's moneyToken for the restore call.
                                val restoreResult = viewModel.restoreDB((this@handleResult as LoginMemberResult.Success).user.moneyToken)
                                // Both outcomes still continue to onLoginSuccess. Only the stored
                                // isCloudRestoreSuccess flag and the extra failure toast differ.
                                if (restoreResult.isSuccess) {
                                    SharedPreferenceManager.getInstance().isCloudRestoreSuccess = true
                                    onLoginSuccess((this@handleResult as LoginMemberResult.Success).user)
                                } else {
                                    SharedPreferenceManager.getInstance().isCloudRestoreSuccess = false
                                    this@LoginMemberActivity.showToast(getString(R.string.backup_fail))
                                    onLoginSuccess((this@handleResult as LoginMemberResult.Success).user)
                                }
                            }
                        } else {
                            onLoginSuccess((this@handleResult as LoginMemberResult.Success).user)
                        }
                    }
                } else {
                    analyticsHelper.logNewUserLogin()
                    onLoginSuccess(user)
                }
            }
            is LoginMemberResult.LoginCancel -> {}
            is LoginMemberResult.LoginError,
            is LoginMemberResult.CMoneyAuthorizeError,
            is LoginMemberResult.MoneyAuthorizeError,
            is LoginMemberResult.GetDatabaseContentError,
            -> {
                this@LoginMemberActivity.showToast(getString(R.string.login_fail))
            }
            is LoginMemberResult.LoginTypeIsNone -> {}
        }
    }

    /**
     * Runs in order: viewModel.onLoginSuccess, the widget refresh, the night-mode sync, then
     * navigation. Because it is suspended in lifecycleScope, finishing the activity cannot start
     * until the view model call returns.
     */
    private fun onLoginSuccess(loginUser: User) {
        lifecycleScope.launch {
            viewModel.onLoginSuccess(user = loginUser)
            // Ask the calculator widget to refresh.
            val intent = Intent(this@LoginMemberActivity, CalculatorWidget::class.java).apply {
                // Sending ACTION_APPWIDGET_UPDATE directly to CalculatorWidget makes it redraw
                // with the new login state.
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }
            // Put widget ids to intent.
            val ids = AppWidgetManager.getInstance(application).getAppWidgetIds(
                ComponentName(application, CalculatorWidget::class.java),
            )

            // The ids cover every CalculatorWidget instance placed on the home screen. If none are
            // placed, the array is empty and the broadcast updates nothing.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            sendBroadcast(intent)

            // Preference is light mode: switch if the UI is currently dark.
            if (!viewModel.prefsData.isDarkMode) {
                // setDefaultNightMode is called only when the current UI mode differs from the
                // preference. This avoids a needless configuration change when they already match.
                if (this@LoginMemberActivity.uiDarkMode == DarkMode.Dark) {
                    // Jump to light mode.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            } else {
                // This is the mirror case: the preference is dark while the UI is currently light,
                // so dark mode is forced.
                if (this@LoginMemberActivity.uiDarkMode == DarkMode.Light) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }

            // Check if first enter the app.
            if (viewModel.prefsData.isFirstEnter) {
                // On first entry, the main screen is started and finishAffinity closes this task's
                // activities, so Back cannot return to the login flow. Otherwise finish simply
                // returns to the caller.
                val intent = router.createMainIntent()
                startActivity(intent)
                this@LoginMemberActivity.finishAffinity()
            } else {
                this@LoginMemberActivity.finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Raw request and result codes are handed to the view model before super, so the login
        // flows started in loginByFacebook or loginByGoogle receive their results.
        viewModel.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
        )
        super.onActivityResult(requestCode, resultCode, data)
    }
}
