/*
 * Shows an empty dialog while a reset runs, with a Classic-themed preview.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * The default onDismissRequest does nothing, so a dismiss request has no effect unless the caller
 * passes a handler.
 */
@Composable
fun ResetLoadingDialog(
    onDismissRequest: () -> Unit = {},
){
    // The content lambda is empty, so the dialog has nothing inside it.
    Dialog(
        onDismissRequest = onDismissRequest,
    ){}
}

@Composable
@Preview
private fun ResetResetLoadingDialogPreview(){
    SMoneyTheme(true, ThemeValue.Classic.id) {
        ResetLoadingDialog()
    }
}
