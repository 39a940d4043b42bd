/*
 * Renders the barcode login form: a cellphone field, a password field with a forgot-password link,
 * a register prompt and a bind button. Typed text lives in local Compose state. Error flags and
 * messages arrive through LoginBarcodeInputState, so the caller owns validation and feeds its
 * results back in. Nothing is submitted until the button is pressed, which hands the current
 * cellphone and password to onLoginBarcodeClick; the two links only fire their own callbacks. An
 * optional minimum height lets the form sit in a taller container with trailing space below it.
 */
package com.zentetec.smoney.feature.loginbarcode.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.income_Default
import com.zentetec.smoney.feature.loginbarcode.R
import com.zentetec.smoney.feature.loginbarcode.extensions.isSystemInDarkMode
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState

/**
 * The caller supplies error state and receives input only through the three callbacks, while the
 * two text values stay internal. minHeight defaults to Dp.Unspecified, which leaves the outer
 * Column with no enforced minimum and also skips the trailing Spacer at the bottom.
 */
@Composable
internal fun LoginBarcodeInputContent(
    state: LoginBarcodeInputState,
    onForgetPasswordClick: () -> Unit,
    onGoToRegisterBarcodeClick: () -> Unit,
    onLoginBarcodeClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    minHeight: Dp = Dp.Unspecified,
) {
    val focusManager = LocalFocusManager.current
    // Both values start empty and persist across recomposition via remember. They are lost when
    // the composable leaves composition or its host is recreated, because remember is used rather
    // than rememberSaveable. If the user never types, the button sends empty strings.
    var cellphone by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(
        modifier = modifier.heightIn(min = minHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column pads the form and centers its children with 8 dp between them. The
        // outer column only handles the minimum height and the trailing spacer.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each edit overwrites cellphone with the field's current text. Done clears focus
            // rather than moving on to the password field.
            LoginInputView(
                upperTitle = stringResource(id = R.string.login_barcode_input_title_cellphone),
                text = "",
                placeHolder = stringResource(id = R.string.login_barcode_input_placeholder_cellphone),
                enabled = true,
                leadingIcon = { },
                isError = state.isCellphoneInputError,
                errorMessage = state.cellphoneInputErrorText,
                onValueChange = { value ->
                    cellphone = value.text
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )
            // The password field also carries the forgot-password link in its header row, which
            // keeps the link next to the input it concerns.
            LoginInputView(
                upperTitle = stringResource(id = R.string.login_barcode_input_title_password),
                text = "",
                placeHolder = stringResource(id = R.string.login_barcode_input_placeholder_password),
                enabled = true,
                leadingIcon = { },
                isError = state.isPasswordInputError,
                errorMessage = state.passwordInputErrorText,
                isPassword = true,
                headerContent = {
                    Text(
                        text = stringResource(id = R.string.login_barcode_input_trailing_title_forget_password),
                        modifier = Modifier
                            .clickable { onForgetPasswordClick.invoke() },
                        color = SMoneyTheme.colors.onSurfacePrimary,
                        style = SMoneyTheme.typography.b14
                    )
                },
                onValueChange = { value ->
                    password = value.text
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )
            // Only the second text in this row is clickable. It uses income_Default, the same
            // color as the bind button's fill.
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.login_barcode_no_barcode_yet),
                    color = SMoneyTheme.colors.onSurface,
                    style = SMoneyTheme.typography.b14
                )
                Text(
                    text = stringResource(id = R.string.login_barcode_click_to_register),
                    modifier = Modifier
                        .clickable { onGoToRegisterBarcodeClick.invoke() },
                    color = income_Default,
                    style = SMoneyTheme.typography.b14
                )
            }
            // cellphone and password are read when the click happens, so the callback receives
            // whatever was last typed. RoundedCornerShape(50) means 50 percent corners, which
            // gives a pill shape at any button height.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { onLoginBarcodeClick.invoke(cellphone, password) },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = income_Default,
                    contentColor = black100
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                border = BorderStroke(2.dp, SMoneyTheme.colors.border)
            ) {
                Text(
                    text = stringResource(id = R.string.login_barcode_bind),
                    style = SMoneyTheme.typography.b18
                )
            }
        }
        // Takes the remaining height only when a minimum height was given
        if (!minHeight.value.isNaN()) {
            // A weight with fill set to false lets the spacer take leftover column height without
            // being forced to fill its whole share.
            Spacer(modifier = Modifier.weight(1f, false))
        }
    }
}

/**
 * The four previews cover light and dark backgrounds, each shown once in the default locale and
 * once with locale en.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "en"
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
    locale = "en"
)
@Composable
private fun LoginBarcodeInputContentPreview() {
    // The theme follows the context's dark mode setting and the Classic theme id.
    SMoneyTheme(
        LocalContext.current.isSystemInDarkMode(),
        ThemeValue.Classic.id
    ) {

    }
}
