/*
 * Renders a two-row popup menu for the bookkeeping screen. One row logs an analytics event and
 * opens category management in a new activity; the other asks the caller to show the usage
 * walkthrough. Both rows call onDismissRequest before their own action. The column measures its
 * width after layout and stores it in state, which then sets each row's minimum width and the
 * divider's maximum width so everything spans the popup.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black800
import com.zentetec.smoney.feature.bookkeep.R
import com.zentetec.smoney.feature.bookkeep.logCategoryManagementClicked

@Composable
internal fun MenuPopupContent(
    isIncome: Boolean,
    onDismissRequest: () -> Unit,
    onDisplayShowCaseRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val helper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val router = LocalIntentRouter.current
    // Starts as Unspecified, so widthIn(min = deviceWidth) sets no minimum on the first pass.
    // onSizeChanged then writes the measured width, and the rows recompose with that floor.
    var deviceWidth by remember { mutableStateOf(Dp.Unspecified) }
    val backgroundColor = SMoneyTheme.colors.surface
    // Press highlight follows the theme: black500 in light mode, black800 otherwise.
    val pressedBackgroundColor = if (SMoneyTheme.colors.isLight) black500 else black800
    val horizontalPadding = 20.dp
    val verticalPadding = 10.dp
    val layoutHorizontalAlignment = Alignment.CenterHorizontally
    val layoutVerticalArrangement = Arrangement.Top

    // animateContentSize smooths the resize when the measured width feeds back into the rows. The
    // border repeats the clip shape so it follows the rounded 8dp corners.
    Column(
        modifier = modifier
            .animateContentSize()
            .clip(RoundedCornerShape(8.dp))
            .border(width = 2.dp, color = SMoneyTheme.colors.border, shape = RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .onSizeChanged { size ->
                deviceWidth = with(density) { size.width.toDp() }
            },
        verticalArrangement = layoutVerticalArrangement,
        horizontalAlignment = layoutHorizontalAlignment,
    ) {
        // The click handler logs first, then dismisses, then launches the activity. The intent
        // receives the negation of isIncome, so isIncome = true passes false to
        // createCategoryManagementIntent.
        Box(
            modifier = Modifier
                .widthIn(min = deviceWidth)
                .pressableBackground(
                    normalColor = Color.Transparent,
                    pressedColor = pressedBackgroundColor,
                    onClick = {
                        helper.logCategoryManagementClicked()
                        onDismissRequest()
                        context.startActivity(router.createCategoryManagementIntent(!isIncome))
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.bookkeep_menu_option_category_management),
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                color = SMoneyTheme.colors.onSurface,
                maxLines = 1,
                style = SMoneyTheme.typography.b14,
            )
        }
        // Before the first measurement the cap is 0dp, so the divider draws nothing. After that it
        // is capped at the popup's width; for example, a 180dp popup gives a divider of at most
        // 180dp.
        HorizontalDivider(
            modifier = Modifier.widthIn(max = deviceWidth.asZeroIfUnspecified()),
            thickness = 1.dp,
            color = SMoneyTheme.colors.border,
        )
        // Dismisses the popup before requesting the walkthrough, and logs no analytics event,
        // unlike the first row.
        Box(
            modifier = Modifier
                .widthIn(min = deviceWidth)
                .pressableBackground(
                    normalColor = Color.Transparent,
                    pressedColor = pressedBackgroundColor,
                    onClick = {
                        onDismissRequest()
                        onDisplayShowCaseRequest()
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.bookkeep_menu_option_how_to_use),
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                color = SMoneyTheme.colors.onSurface,
                maxLines = 1,
                style = SMoneyTheme.typography.b14,
            )
        }
    }
}

// An unspecified (NaN) width is treated as zero
private fun Dp.asZeroIfUnspecified(): Dp {
    // Dp.Unspecified is backed by NaN, so the NaN test catches it; widthIn(max = ...) then gets a
    // usable 0dp cap instead.
    return if (value.isNaN()) 0.dp else this
}

/**
 * composed gives each modified element its own remembered interaction source and press state, so
 * pressing one row does not highlight the other.
 */
private fun Modifier.pressableBackground(
    normalColor: Color,
    pressedColor: Color,
    onClick: () -> Unit = {},
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // Reads presses from the same source handed to clickable below, so the background tracks this
    // element's touches only.
    val isPressed by interactionSource.collectIsPressedAsState()
    val indication = LocalIndication.current

    // The background is applied before clickable, so the theme's indication from LocalIndication
    // draws on top of the pressed colour.
    this.background(if (isPressed) pressedColor else normalColor)
        .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
}
