/*
 * Builds a modal widget tips dialog: a Dialog hosts a Surface styled with the material alert
 * dialog defaults, which stacks WidgetTipsContent above a column of two full-width buttons. The
 * caller's onDismissRequest is the only callback and is passed unchanged to the Dialog, the
 * content and both buttons, so the caller owns the shown state and must stop composing the dialog
 * when it fires.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Every action here calls onDismissRequest, including both buttons and the content's dismiss, so
 * each one closes the dialog through the caller.
 */
@Composable
private fun OlderWidgetTipsDialog(
    onDismissRequest: () -> Unit,
) {
    // With its default properties, Dialog also calls onDismissRequest on a back press or a tap
    // outside.
    Dialog(onDismissRequest = onDismissRequest) {
        // TonalElevation sets both the shadow and the tonal elevation of the surface.
        Surface(
            shape = AlertDialogDefaults.shape,
            shadowElevation = AlertDialogDefaults.TonalElevation,
            color = AlertDialogDefaults.containerColor,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            // spaceStd pads the whole panel and separates the content from the button column.
            Column(
                modifier = Modifier.padding(SMoneyTheme.dimens.spaceStd),
                verticalArrangement = Arrangement.spacedBy(SMoneyTheme.dimens.spaceStd),
            ) {
                WidgetTipsContent(
                    onDismiss = onDismissRequest,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The button column is inset by a further spaceSml on each side, and its buttons
                // are centred and spaced spaceXSml apart.
                Column(
                    modifier = Modifier.padding(horizontal = SMoneyTheme.dimens.spaceSml),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(SMoneyTheme.dimens.spaceXSml),
                ) {
                    // The not-yet button comes first; both buttons share the same 18sp semibold
                    // text with a 26sp line height.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onDismissRequest,
                    ) {
                        Text(
                            text = stringResource(R.string.widget_overview_dialog_button_not_yet),
                            style = TextStyle(
                                fontSize = 18.sp,
                                lineHeight = 26.sp,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                    // The go button sits below it.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onDismissRequest,
                    ) {
                        Text(
                            text = stringResource(R.string.widget_overview_dialog_button_go),
                            style = TextStyle(
                                fontSize = 18.sp,
                                lineHeight = 26.sp,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                }
            }
        }
    }
}
