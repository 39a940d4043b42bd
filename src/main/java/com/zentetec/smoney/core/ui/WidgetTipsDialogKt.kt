/*
 * Shows a modal card with a title, an image, a body text and two side-by-side buttons, and logs
 * analytics events for it. WidgetTipsDialog puts WidgetTipsContent inside a Dialog and logs a
 * "shown" event once when it enters composition. In the content, the left button logs a refusal
 * and then dismisses. The right button logs an acceptance, starts an activity from an intent built
 * by the intent router, and then dismisses. Back presses and outside taps are turned off, so
 * inside the dialog only the two buttons close it.
 */
package com.zentetec.smoney.core.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.Black1000
import com.zentetec.smoney.core.designsystem.theme.Expense_Default
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.R

/**
 * Builds the card from top to bottom: the title row, an inset divider, the image and body text, a
 * full-width divider, then the button row. Both buttons call onDismiss last, after their own
 * logging, and the caller decides what dismissing does.
 */
@Composable
internal fun WidgetTipsContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These composition locals are read here, during composition, because the onClick lambdas run
    // later, outside composition, where .current cannot be read.
    val b2cAnalyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current
    // The same shape is used for the clip, the border and the background, so all three follow the
    // 20dp corners. Clipping first keeps the square-cornered buttons and dividers inside the
    // rounded outline.
    val columnShape = RoundedCornerShape(20.dp)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(columnShape)
            .border(
                2.dp,
                SMoneyTheme.colors.border,
                columnShape,
            )
            .background(
                SMoneyTheme.colors.surface,
                columnShape,
            ),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .background(SMoneyTheme.colors.surface)
                .padding(12.dp),
        ) {
            // Weight 1 gives the title the whole row width left after padding, so the centered
            // text is centered across the card.
            Text(
                text = stringResource(id = R.string.widget_overview_dialog_tips_title),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 26.sp,
                ),
                textAlign = TextAlign.Center,
                color = SMoneyTheme.colors.onSurface,
                modifier = Modifier.Companion.weight(1F),
            )
        }
        // This divider is inset 16dp on each side. The divider above the buttons has no padding,
        // so it runs the full width.
        HorizontalDivider(
            thickness = 2.dp,
            color = SMoneyTheme.colors.border,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // FillWidth scales the image to the column width and keeps its aspect ratio for the
            // height. With a null contentDescription, accessibility services treat the image as
            // decoration.
            Image(
                painter = painterResource(id = R.drawable.widget_overview_dialog_tips),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(id = R.string.widget_overview_dialog_tips_content),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                ),
                textAlign = TextAlign.Center,
                color = SMoneyTheme.colors.onSurface,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }

        HorizontalDivider(
            thickness = 2.dp,
            color = SMoneyTheme.colors.border,
        )

        // IntrinsicSize.Min limits the row to its tallest button. This lets the divider's
        // fillMaxHeight match the buttons and not stretch to all the height offered to the row.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .background(SMoneyTheme.colors.surface),
        ) {
            // Both buttons have weight 1, so they split the width left beside the 2dp divider
            // equally. RectangleShape leaves the corner rounding to the outer clip.
            Button(
                onClick = {
                    b2cAnalyticsHelper.logTipsDialogRefused()
                    onDismiss()
                },
                shape = RectangleShape,
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 14.dp,
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SMoneyTheme.colors.surface,
                    contentColor = SMoneyTheme.colors.onSurface,
                ),
                modifier = Modifier.weight(1F),
            ) {
                Text(
                    text = stringResource(id = R.string.widget_overview_dialog_tips_btn_negative),
                    style = TextStyle(
                        fontSize = 14.sp,
                    ),
                )
            }
            VerticalDivider(
                thickness = 2.dp,
                color = SMoneyTheme.colors.border,
                modifier = Modifier.fillMaxHeight(),
            )
            // The steps run in order: log, start the activity, then dismiss. The "pop" argument is
            // passed to the router unchanged. The activity is started with the Context from
            // LocalContext.
            Button(
                onClick = {
                    b2cAnalyticsHelper.logTipsDialogAccepted()
                    val intent = intentRouter.createWidgetOverviewIntent("pop")
                    context.startActivity(intent)
                    onDismiss()
                },
                shape = RectangleShape,
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 14.dp,
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Expense_Default,
                    contentColor = Black1000,
                ),
                modifier = Modifier.weight(1F),
            ) {
                Text(
                    text = stringResource(id = R.string.widget_overview_dialog_tips_btn_positive),
                    style = LocalTextStyle.current.copy(fontSize = 14.sp),
                )
            }
        }
    }
}

/**
 * Each of these private helpers sends one fixed event name through logEvent. Only the dialog in
 * this file uses them.
 */
private fun AnalyticsHelper.logTipsDialogShown() {
    logEvent(event = AnalyticsEvent("WGT_recommendation_showed"))
}

private fun AnalyticsHelper.logTipsDialogAccepted() {
    logEvent(event = AnalyticsEvent("WGT_recommendation_accepted"))
}

private fun AnalyticsHelper.logTipsDialogRefused() {
    logEvent(event = AnalyticsEvent("WGT_recommendation_refused"))
}

@Preview
@Composable
private fun WidgetTipsContentPreview() {
    // Previews the content alone, using the id of the first ThemeValue entry.
    SMoneyTheme(true, theme = ThemeValue.values().first().id) {
        WidgetTipsContent(onDismiss = {})
    }
}

@Preview
@Composable
private fun WidgetTipsDialogPreview() {
    // Previews the full dialog with the Classic theme, so the DialogProperties setup is shown too.
    SMoneyTheme(true, theme = ThemeValue.Classic.id) {
        WidgetTipsDialog(onDismissRequest = {})
    }
}

/**
 * Public entry point. The caller controls whether the dialog is shown by composing it or not, and
 * onDismissRequest is where the caller stops composing it.
 */
@Composable
fun WidgetTipsDialog(
    onDismissRequest: () -> Unit,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    // remember keeps one DialogProperties instance across recompositions, so the Dialog does not
    // get a new properties object each time.
    val dialogProperties = remember {
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    }

    // Keyed on Unit, this runs once when the dialog enters composition, not on every
    // recomposition. If the dialog leaves composition and is composed again, the shown event is
    // logged again.
    LaunchedEffect(Unit) { analyticsHelper.logTipsDialogShown() }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties,
    ) {
        // The dismiss callback goes straight to the buttons. Since back and outside taps are
        // disabled, the buttons are the only way the Dialog reaches onDismissRequest.
        WidgetTipsContent(
            onDismiss = onDismissRequest,
        )
    }
}
