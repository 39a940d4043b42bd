/*
 * Shows a modal dialog telling the user that a reset has succeeded, with one full-width confirm
 * button. ResetSuccessDialog loads the localized title, message and button label and hands them to
 * the private DialogContent, which draws a bordered, clipped column in the theme's colors. The
 * caller owns visibility: the dialog only reports clicks and dismiss requests through its
 * callbacks and never hides itself.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialogDefaults

/**
 * A dialog that displays a message that the reset has been successful.
 *
 * @param onActionClick The action to be taken when the action button is pressed.
 * @param onDismissRequest (Optional) A function that sets the dialog state to closed.
 */
@Composable
fun ResetSuccessDialog(
    onActionClick: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // With the default empty onDismissRequest, a back press or outside tap does nothing, so the
    // action callback is the only way the caller learns it should close the dialog.
    Dialog(onDismissRequest = onDismissRequest) {
        // An empty icon lambda leaves the icon Box empty, so only its 20.dp top padding adds space
        // above the title.
        DialogContent(
            title = stringResource(com.zentetec.smoney.feature.setting.reset.R.string.reset_success_dialog_title),
            message = stringResource(com.zentetec.smoney.feature.setting.reset.R.string.reset_success_dialog_content),
            confirmLabel = stringResource(SMoneyStrings.confirm),
            icon = {},
            onClick = onActionClick,
        )
    }
}

/**
 * Lays out an icon slot, title, message, divider and confirm button from top to bottom, sharing
 * one shape for background, border and clipping.
 */
@Composable
private fun DialogContent(
    title: String,
    message: String,
    confirmLabel: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = SMoneyOneOptionDialogDefaults.shape,
) {
    val colors = SMoneyTheme.colors
    // The clip comes after background and border, so it trims the children, including the
    // square-cornered button, to the dialog shape.
    Column(
        modifier = modifier
            .background(
                colors.surface,
                shape,
            )
            .border(
                BorderStroke(
                    width = 2.dp,
                    color = colors.border,
                ),
                shape,
            )
            .clip(shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Texts here set no color, so they take onSurface from this provider, except inside the
        // Button, which supplies its own content color.
        CompositionLocalProvider(
            LocalContentColor provides colors.onSurface,
        ) {
            // align(CenterHorizontally) overrides the Column's Start alignment for the icon only.
            Box(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                    )
                    .align(
                        Alignment.CenterHorizontally,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                icon()
            }
            // fillMaxWidth is needed for TextAlign.Center to centre the title; a wrap-content Text
            // would sit at the Column's start edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 10.dp,
                    ),
                text = title,
                fontWeight = FontWeight(600),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
            // The 16.dp bottom padding separates the message from the divider below it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 10.dp,
                        bottom = 16.dp,
                    ),
                text = message,
                fontWeight = FontWeight(400),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            // Uses the same 2.dp thickness and border color as the outer border, so the divider
            // looks like part of the frame.
            HorizontalDivider(
                thickness = 2.dp,
                color = colors.border,
            )
            // The zero-radius shape and zero horizontal padding let the button fill the dialog's
            // bottom edge, and the parent clip rounds its lower corners.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.expense,
                    contentColor = colors.onExpense,
                ),
                contentPadding = PaddingValues(vertical = 14.dp, horizontal = 0.dp),
                onClick = onClick,
            ) {
                Text(
                    text = confirmLabel,
                    fontWeight = FontWeight(600),
                    fontSize = 18.sp,
                )
            }
        }
    }
}

/**
 * Renders the dialog inside SMoneyTheme with the Classic theme id, a no-op action and the default
 * no-op dismiss handler.
 */
@Preview
@Composable
private fun ResetSuccessDialogPreview() {
    SMoneyTheme(
        true,
        ThemeValue.Classic.id,
    ) {
        ResetSuccessDialog(
            onActionClick = {},
        )
    }
}
