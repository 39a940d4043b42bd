/*
 * Hosts the Compose barcode login screen in an edge-to-edge activity and turns the screen's
 * callbacks into toasts, dialogs, analytics events and navigation. onCreate reads the login type
 * and source extras that createIntent stores, logs screen-open events, then hands three function
 * references to LoginBarcodeRoute. Registering a new barcode through the bottom sheet leads to
 * InvoiceMainActivity. A successful login leads to the bookkeeping setting screen from
 * IntentRouter. Both paths finish this activity so Back does not return to it.
 */
package com.zentetec.smoney_android.ui.invoice.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeRoute
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.ui.invoice.logInvoiceLoginScreenOpened
import com.zentetec.smoney_android.ui.invoice.logInvoiceSuccessBound
import com.zentetec.smoney_android.ui.invoice.logInvoiceSuccessRegistered
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainActivity
import com.zentetec.smoney_android.ui.invoice.register.RegisterBarcodeBottomSheet
import org.koin.android.ext.android.inject

class LoginBarcodeActivity : AppCompatActivity() {

    companion object {
        const val LOGIN_TYPE_EXTRA = "loginType"
        const val SOURCE_EXTRA = "key_source"

        /**
         * The login type goes in as a Serializable inside a Bundle and the source as a plain
         * string extra. onCreate reads both back under the same keys.
         */
        fun createIntent(context: Context, loginType: BarcodeLoginType, source: String): Intent {
            val intent = Intent(context, LoginBarcodeActivity::class.java)
            val extra = Bundle().apply {
                putSerializable(LOGIN_TYPE_EXTRA, loginType)
            }
            intent.putExtra(SOURCE_EXTRA, source)
            intent.putExtras(extra)
            return intent
        }
    }

    private val analyticsHelper: AnalyticsHelper by inject()
    private val intentRouter: IntentRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting turned off, content draws behind the system bars, so the Compose
        // content has to apply insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // This untagged open event is logged on every onCreate, including when the activity is
        // recreated.
        analyticsHelper.logInvoiceLoginScreenOpened()
        val extra = intent.extras

        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and cast. A missing extra, a null Bundle or a value of another type all fall back
        // to BarcodeLoginType.Default.
        val loginType = extra?.let {
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(LOGIN_TYPE_EXTRA, BarcodeLoginType::class.java)
            } else {
                it.getSerializable(LOGIN_TYPE_EXTRA) as? BarcodeLoginType
            }
            value as? BarcodeLoginType
        } ?: BarcodeLoginType.Default
        val eventSource = intent.extras?.getString(SOURCE_EXTRA)

        // The source-tagged open event needs both a non-Unbind type and a source extra. For
        // example, a Default launch with a source logs two open events, while an Unbind launch
        // logs only the untagged one.
        if (loginType != BarcodeLoginType.Unbind) {
            eventSource?.let { source ->
                analyticsHelper.logInvoiceLoginScreenOpened(source)
            }
        }

        setContent {
            SMoneyTheme {
                // The arguments are positional: finish serves as the close action, followed by the
                // register-barcode click handler and the event handler.
                LoginBarcodeRoute(
                    ::finish,
                    ::onGoToRegisterBarcodeClick,
                    ::onHandleLoginBarcodeEvent
                )
            }
        }
    }

    private fun onGoToRegisterBarcodeClick() {
        // The callback logs the registration, opens InvoiceMainActivity with false and finishes
        // this screen, so the user does not come back to the login form.
        val bottomSheet = RegisterBarcodeBottomSheet {
            analyticsHelper.logInvoiceSuccessRegistered()
            val intent = InvoiceMainActivity.createIntent(this, false)
            startActivity(intent)
            finish()
        }
        bottomSheet.show(supportFragmentManager, "RegisterBarcodeBottomSheet")
    }

    private fun onTooltipInfoClick() {
        val title = getString(R.string.login_barcode_tooltip_title)
        val content = getString(R.string.login_barcode_tooltip_content)
        val confirm = getString(R.string.invoice_confirm)
        SMoneyOneOptionDialog.getInstance(
            title,
            content,
            confirm,
            ::dismissTooltipDialog,
            ::dismissTooltipDialog
        ).show(supportFragmentManager, "alertDialog")
    }

    private fun onHandleLoginBarcodeEvent(event: LoginBarcodeEvent) {
        when (event) {
            LoginBarcodeEvent.EmptyPhoneNumber -> showToast(getString(R.string.barcode_input_account))

            LoginBarcodeEvent.EmptyPassword -> showToast(getString(R.string.barcode_input_password))

            LoginBarcodeEvent.IllegalPhoneNumberFormat -> showToast(getString(com.zentetec.smoney.feature.loginbarcode.R.string.login_barcode_toast_phone_number_invalid_format))

            is LoginBarcodeEvent.VerificationCodeError -> showToast(event.message)

            is LoginBarcodeEvent.LoginError -> {
                // An empty or whitespace-only server message is replaced by the generic error
                // string, so the dialog never shows blank content.
                val content =
                    event.message.ifBlank { getString(R.string.barcode_input_error) }
                // Both dialog buttons are wired to the same dismiss handler.
                SMoneyOneOptionDialog.getInstance(
                    "載具綁定失敗",
                    content,
                    getString(R.string.invoice_confirm),
                    ::dismissLoginErrorDialog,
                    ::dismissLoginErrorDialog
                ).show(supportFragmentManager, "alertDialog")
            }

            // Logging and the toast happen before navigation. finish() then removes the login
            // screen from the back stack.
            LoginBarcodeEvent.LoginSuccess -> {
                analyticsHelper.logInvoiceSuccessBound()
                showToast(getString(R.string.login_barcode_success))
                val intent = intentRouter.createInvoiceBookkeepSettingIntent(false)
                startActivity(intent)
                finish()
            }

            LoginBarcodeEvent.SocketTimeout -> showToast(getString(R.string.barcode_socket_timeout))

            LoginBarcodeEvent.ConnectionError -> showToast(getString(R.string.login_barcode_connect_error))

            is LoginBarcodeEvent.OtherError -> {
                // The exception message may be null; it is passed unchanged as the format argument
                // of the string resource.
                val errorMsg = getString(R.string.login_barcode_other_error, event.exception.message)
                showToast(errorMsg)
            }
        }
    }

    /**
     * This only dismisses the dialog; it does not change any login state or retry the login.
     */
    private fun dismissLoginErrorDialog(dialog: SMoneyOneOptionDialog) {
        dialog.dismiss()
    }

    private fun dismissTooltipDialog(dialog: SMoneyOneOptionDialog) {
        dialog.dismiss()
    }
}
