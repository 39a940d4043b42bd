/*
 * Asks the user to confirm a reset for one ResetCategoryOption by filling the shared two-option
 * dialog with localized title and button texts and wiring its callbacks; a preview renders it with
 * the Classic theme.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.feature.setting.reset.R
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

@Composable
internal fun ResetConfirmationDialog(
    option: ResetCategoryOption,
    onConfirm: (ResetCategoryOption) -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Arguments are positional, and the strings share one type, as may the callbacks, so
    // reordering them would silently attach labels or actions to the wrong button.
    SMoneyTwoOptionsDialog(
        stringResource(R.string.reset_confirmation_dialog_title),
        stringResource(SMoneyStrings.cancel),
        stringResource(R.string.button_reset),
        onCancel,
        {
            // Binds the option this dialog was built with, so onConfirm learns which category
            // choice was confirmed.
            onConfirm(option)
        },
        onDismissRequest,
    ) {}
}

@Composable
@Preview
private fun ResetConfirmationDialogPreview() {
    SMoneyTheme(true, ThemeValue.Classic.id) {
        ResetConfirmationDialog(
            option = ResetCategoryOption.Keep,
            onConfirm = {},
            onCancel = {},
            onDismissRequest = {},
        )
    }
}
