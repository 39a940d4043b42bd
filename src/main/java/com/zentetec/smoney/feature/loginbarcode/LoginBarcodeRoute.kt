/*
 * Hosts the barcode login screen. It reads UI state from the Koin-injected view model, sends login
 * taps to it as a ClickToLogin action, and passes each event it emits to the caller. While the
 * state reports loading, a dialog the user cannot dismiss covers the screen.
 */
package com.zentetec.smoney.feature.loginbarcode

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiAction
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoginBarcodeRoute(
    onDismissRequest: () -> Unit,
    onGoToRegisterBarcodeClick: () -> Unit,
    onHandleLoginBarcodeEvent: (LoginBarcodeEvent) -> Unit,
    viewModel: LoginBarcodeViewModel = koinViewModel(),
) {
    val router = LocalIntentRouter.current
    val context = LocalContext.current
    val state by viewModel.loginBarcodeUiState.collectAsStateWithLifecycle()
    // Lets the long-running collector below call the newest callback after recomposition without
    // restarting the effect.
    val currentOnHandle by rememberUpdatedState(onHandleLoginBarcodeEvent)

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.loginBarcodeEvent.collect { currentOnHandle(it) }
    }

    LoginBarcodeScreen(
        state.inputState,
        onDismissRequest = onDismissRequest,
        onForgetPasswordClick = {
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    this.data =
                        Uri.parse("https://www.einvoice.nat.gov.tw/accounts/forgot/password/mw")
                }
            context.startActivity(intent)
        },
        onGoToRegisterBarcodeClick = onGoToRegisterBarcodeClick,
        onLoginBarcodeClick = { phoneNumber, password ->
            viewModel.accept(
                LoginBarcodeUiAction.ClickToLogin(
                    phoneNumber,
                    password,
                )
            )
        },
    )

    if (state.isLoading) {
        // Back press and outside taps are disabled and the dismiss callback does nothing, so the
        // dialog stays until isLoading turns false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            loadingLambda()
        }

    }

}
