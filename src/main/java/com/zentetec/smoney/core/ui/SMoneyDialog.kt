/*
 * Builds two framed Compose dialogs: one with a title, a message and a single full-width action
 * button, and one with a title, a caller-supplied body and two side-by-side buttons. Each dialog
 * has a wrapper that opens a platform Dialog window and passes dismiss handling through. The
 * wrapper then hands every styling argument unchanged to a matching Content composable, which
 * draws the card and can also be placed without a window. Shapes, colors and text styles come from
 * the Defaults objects and color holders. Two previews render the dialogs inside SMoneyTheme with
 * sample text.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Clicking the action only calls onActionClick and does not close the window, so the caller must
 * stop composing this dialog, usually in that callback, to hide it. onDismissRequest fires for
 * outside taps when dismissOnClickOutside is true, and also for the library's other dismiss
 * triggers.
 */
@Composable
fun SMoneyOneOptionDialog(
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = SMoneyOneOptionDialogDefaults.shape,
    colors: SMoneyOneOptionDialogColors = SMoneyOneOptionDialogDefaults.colors(),
    dismissOnClickOutside: Boolean = true
) {
    // Only dismissOnClickOutside is overridden here; every other window property keeps the library
    // default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // The modifier reaches the card, not the window, which is why the preview passes a width
        // of 265.dp to size the card.
        SMoneyOneOptionDialogContent(
            title = title,
            message = message,
            action = action,
            onActionClick = onActionClick,
            modifier = modifier,
            shape = shape,
            colors = colors
        )
    }
}

@Composable
fun SMoneyOneOptionDialogContent(
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = SMoneyOneOptionDialogDefaults.shape,
    colors: SMoneyOneOptionDialogColors = SMoneyOneOptionDialogDefaults.colors(),
) {
    // Background, border and clip all use the same shape. The clip comes last so that it trims the
    // children, such as the square-cornered button, to the rounded outline.
    Column(
        modifier = modifier
            .background(colors.containerColor, shape)
            .border(BorderStroke(2.dp, colors.borderColor), shape)
            .clip(shape)
    ) {
        // The title and message set no color, so they take contentColor from here. The Button
        // supplies its own content color for its label.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor
        ) {
            // The title is padded only on top; the message's 20.dp padding on all sides gives the
            // gap below it.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            )
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )

            // The divider uses the border color at 2.dp, so it matches the card outline.
            HorizontalDivider(
                thickness = 2.dp,
                color = colors.borderColor
            )

            // A 0.dp corner shape makes the button a plain rectangle, so the card's clip alone
            // rounds the bottom corners. Zero horizontal padding gives the label the button's full
            // width.
            Button(
                onClick = onActionClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.actionContainerColor,
                    contentColor = colors.actionContentColor
                ),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp)
            ) {
                Text(
                    text = action,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }
}

/**
 * This preview shows the one-option dialog with fixed Korean sample strings and no-op callbacks.
 */
@Preview
@Composable
private fun SMoneyOneOptionDialogPreview() {
    SMoneyTheme(false, 0) {
        SMoneyOneOptionDialog(
            title = "제목을 입력해 주세요",
            message = "메시지\n메시지",
            action = "액션",
            onActionClick = {},
            onDismissRequest = {},
            modifier = Modifier.width(265.dp),
        )
    }
}

/**
 * Unlike the one-option dialog, no DialogProperties are passed, so outside taps follow the library
 * defaults. The content lambda runs in ColumnScope between the title and the buttons. There is no
 * modifier parameter, so the card's size comes from its children.
 */
@Composable
fun SMoneyTwoOptionsDialog(
    title: String,
    leftText: String,
    rightText: String,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onDismissRequest: () -> Unit,
    showDivider: Boolean = false,
    isLeftFocused: Boolean = false,
    titleStyle: TextStyle = SMoneyTwoOptionsDialogDefaults.titleTextStyle,
    leftFontWeight: FontWeight? = null,
    rightFontWeight: FontWeight? = null,
    cornerSize: Dp = SMoneyTwoOptionsDialogDefaults.cornerSize,
    titlePadding: PaddingValues = SMoneyTwoOptionsDialogDefaults.titlePaddingValues,
    colors: SMoneyTwoOptionsDialogColors = SMoneyTwoOptionsDialogDefaults.colors(),
    content: @Composable (ColumnScope.() -> Unit),
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        SMoneyTwoOptionsDialogContent(
            title = title,
            leftText = leftText,
            rightText = rightText,
            showDivider = showDivider,
            isLeftFocused = isLeftFocused,
            onLeftClick = onLeftClick,
            onRightClick = onRightClick,
            titleStyle = titleStyle,
            leftFontWeight = leftFontWeight,
            rightFontWeight = rightFontWeight,
            cornerSize = cornerSize,
            titlePadding = titlePadding,
            colors = colors,
            content = content
        )
    }
}

@Composable
fun SMoneyTwoOptionsDialogContent(
    title: String,
    leftText: String,
    rightText: String,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    showDivider: Boolean = false,
    isLeftFocused: Boolean = false,
    titleStyle: TextStyle = SMoneyTwoOptionsDialogDefaults.titleTextStyle,
    leftFontWeight: FontWeight? = null,
    rightFontWeight: FontWeight? = null,
    cornerSize: Dp = SMoneyTwoOptionsDialogDefaults.cornerSize,
    titlePadding: PaddingValues = SMoneyTwoOptionsDialogDefaults.titlePaddingValues,
    colors: SMoneyTwoOptionsDialogColors = SMoneyTwoOptionsDialogDefaults.colors(),
    content: @Composable (ColumnScope.() -> Unit),
) {
    // This card has no clip. Instead, each bottom button rounds its own outer corner with
    // cornerSize, and a new RoundedCornerShape is built for the background and again for the
    // border.
    Column(
        modifier = Modifier
            .background(
                color = colors.containerColor,
                shape = RoundedCornerShape(cornerSize)
            )
            .border(
                width = 2.dp,
                color = colors.borderColor,
                shape = RoundedCornerShape(cornerSize)
            ),
    ) {
        // The title sits outside the CompositionLocalProvider below, so its color is set directly.
        // A title longer than two lines is cut off with an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(titlePadding),
            color = colors.contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = titleStyle,
        )

        // The divider between the title and the body is optional; the one above the buttons is
        // always drawn.
        if(showDivider) {
            HorizontalDivider(
                thickness = 2.dp,
                color = colors.borderColor
            )
        }

        // Only the body gets contentColor through the provider; the buttons set their own colors.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor
        ) {
            content()
        }

        HorizontalDivider(
            thickness = 2.dp,
            color = colors.borderColor
        )

        // IntrinsicSize.Min makes the row as tall as its tallest child needs, and fillMaxHeight
        // then stretches both buttons and the VerticalDivider to that height. For example, if the
        // left button needs 48.dp and the right needs 52.dp, both become 52.dp tall and the
        // divider spans the full height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button has weight(1f), so the two split the width left over after the 2.dp
            // divider equally. The left button gets the focused colors when isLeftFocused is true,
            // and the right button always gets the opposite set, so exactly one button looks
            // focused.
            Button(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                onClick = onLeftClick,
                shape = RoundedCornerShape(
                    bottomStart = cornerSize,
                    bottomEnd = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isLeftFocused) colors.focusedButtonContainerColor else colors.unfocusedButtonContainerColor,
                    contentColor = if (isLeftFocused) colors .focusedButtonContentColor else colors .unfocusedButtonContentColor,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(vertical = 14.dp)
            ) {
                // An explicit leftFontWeight takes precedence. Otherwise a focused left label is
                // 600 and an unfocused one is 400; for example, with isLeftFocused false and no
                // override, the left label is 400 and the right is 600.
                Text(
                    text = leftText,
                    fontSize = 18.sp,
                    fontWeight = leftFontWeight ?: if (isLeftFocused) FontWeight(600) else FontWeight(400)
                )
            }

            VerticalDivider(
                thickness = 2.dp,
                color = colors.borderColor
            )

            // This mirrors the left button: only bottomEnd is rounded, and the colors and default
            // font weight are inverted. Inside Button, LocalContentColor.current is this button's
            // content color, so the auto-sized label follows the focus state.
            Button(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                onClick = onRightClick,
                shape = RoundedCornerShape(
                    bottomStart = 0.dp,
                    bottomEnd = cornerSize
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isLeftFocused) colors.unfocusedButtonContainerColor else colors.focusedButtonContainerColor,
                    contentColor = if (isLeftFocused) colors.unfocusedButtonContentColor else colors.focusedButtonContentColor
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(vertical = 14.dp)
            ) {
                // Shrinks the label from 18.sp down to 14.sp when it does not fit
                AutoSizeText(
                    rightText,
                    Modifier,
                    LocalContentColor.current,
                    18.sp,
                    14.sp,
                    rightFontWeight ?: if (isLeftFocused) FontWeight(400) else FontWeight(600)
                )
            }
        }
    }
}

/**
 * This preview has the left button focused and the title divider shown, and it passes a centered
 * two-line message as the body.
 */
@Preview
@Composable
fun SMoneyTwoOptionsDialogPreview() {
    SMoneyTheme(false, 0) {
        SMoneyTwoOptionsDialog(
            title = "제목을입력해 주세요.",
            leftText = "예",
            rightText = "아니오",
            showDivider = true,
            isLeftFocused = true,
            onLeftClick = {},
            onRightClick = {},
            onDismissRequest = {},
            content = {
                Text(
                    text = "메시지\n메시지",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                )
            }
        )
    }
}
