/*
 * Builds the barcode login screen: a top bar capped in height, above a box where
 * LoginBarcodeBackground draws the header and reports the height left below its image. A rounded
 * sheet holding LoginBarcodeInputContent sits at the bottom of that box. The reported height goes
 * into remembered state and feeds back into the sheet's minimum height, so the sheet recomposes
 * once the background has measured itself. A disposable effect colours the system bars to match
 * the screen, and every caller callback passes unchanged to the back button or the input content.
 */
package com.zentetec.smoney.feature.loginbarcode

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.Black1000
import com.zentetec.smoney.core.designsystem.theme.Expense_Default
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginbarcode.components.LoginBarcodeBackground
import com.zentetec.smoney.feature.loginbarcode.components.LoginBarcodeInputContent
import com.zentetec.smoney.feature.loginbarcode.extensions.isSystemInDarkMode
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState

/**
 * heightIn(max) only limits the app bar, so it can be shorter than this but never taller.
 */
private val TOP_BAR_HEIGHT = 56.dp

/**
 * Holds no login logic of its own: the input state and the email and password submission are
 * hoisted to the caller and forwarded as they are.
 */
@Composable
fun LoginBarcodeScreen(
    inputState: LoginBarcodeInputState,
    onDismissRequest: () -> Unit,
    onForgetPasswordClick: () -> Unit,
    onGoToRegisterBarcodeClick: () -> Unit,
    onLoginBarcodeClick: (email: String, password: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val systemUiController = rememberSystemUiController()
    val colors = SMoneyTheme.colors
    // Stays Dp.Unspecified until LoginBarcodeBackground reports the height left below its image;
    // until then the sheet's minHeight is Unspecified too, because Dp addition with NaN stays NaN.
    var inputHeight by remember { mutableStateOf(Dp.Unspecified) }

    // Re-runs when the controller or the light/dark flag changes, so the navigation bar follows a
    // theme switch. The status bar always uses Expense_Default with dark icons, matching the app
    // bar container. onDispose is empty, so the bar colours are not restored when the screen
    // leaves.
    DisposableEffect(systemUiController, colors.isLight) {
        systemUiController.setStatusBarColor(color = Expense_Default, darkIcons = true)
        systemUiController.setNavigationBarColor(color = colors.background, darkIcons = colors.isLight)

        onDispose {}
    }

    // Window-inset modifiers consume what earlier ones applied, so imePadding only adds the part
    // of the keyboard not already covered by the navigation-bar padding.
    Column(
        modifier = modifier
            .systemBarsPadding()
            .imePadding(),
    ) {
        CenterAlignedTopAppBar(
            title = { Text(text = stringResource(id = R.string.login_barcode_title)) },
            modifier = Modifier.heightIn(max = TOP_BAR_HEIGHT),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Expense_Default,
                navigationIconContentColor = Black1000,
                titleContentColor = Black1000,
            ),
        )

        // The background and the sheet are stacked, and the sheet is bottom-aligned, so it
        // overlaps the lower part of the background.
        Box {
            // Each reported value replaces inputHeight, which recomposes the sheet with a new
            // minHeight; animateContentSize smooths the resulting size change.
            LoginBarcodeBackground(
                onRemainedContentHeightChanged = { inputHeight = it }
            )
            // Bottom sheet with rounded top corners, pushed down below the measured header
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        color = SMoneyTheme.colors.background,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    )
                    .animateContentSize(),
            ) {
                // 18 dp over the reported remaining height: 500 dp below the image gives a minHeight of 518 dp.
                LoginBarcodeInputContent(
                    inputState,
                    onForgetPasswordClick,
                    onGoToRegisterBarcodeClick,
                    onLoginBarcodeClick,
                    minHeight = 18.dp + inputHeight,
                )
            }
        }
    }
}

/**
 * Four variants cover light and dark backgrounds, each with the default locale and with English.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, locale = "en")
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en")
private fun LoginBarcodeScreenPreview() {
    // The context lets the theme read the night flag from the preview's uiMode, so the dark
    // variants render with dark colours.
    val context = LocalContext.current
    // Remembered so the preview keeps one input state across recompositions.
    val state = remember {
        LoginBarcodeInputState()
    }
    SMoneyTheme(
        darkTheme = context.isSystemInDarkMode(),
        theme = ThemeValue.Classic.id,
    ) {
        LoginBarcodeScreen(
            inputState = state,
            onForgetPasswordClick = {},
            onGoToRegisterBarcodeClick = {},
            onLoginBarcodeClick = { _, _ -> },
            onDismissRequest = {}
        )
    }
}
