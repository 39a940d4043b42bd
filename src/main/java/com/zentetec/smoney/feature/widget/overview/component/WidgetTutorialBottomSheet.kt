/*
 * Shows the widget overview tutorial as a modal bottom sheet: a title row, a divider, a looping
 * Lottie animation in a rounded frame, and a numbered list of steps. The sheet composable turns
 * the caller's `expanded` flag into `show()` or `hide()` calls on its `SheetState` from a
 * `LaunchedEffect`, then reports the settled visibility back. It stops composing the sheet once it
 * is neither requested nor visible. The content is a separate composable so a preview can render
 * it without a sheet. The steps come from a private enum whose declaration order sets the display
 * order.
 */
package com.zentetec.smoney.feature.widget.overview.component

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.feature.widget.overview.R
import kotlinx.coroutines.launch

/**
 * The caller owns `expanded` and must set it to false in `onDismissRequest`, which is passed both
 * to the sheet and to the content's title. By default every sheet value change is allowed and
 * visibility reports are dropped.
 */
@Composable
fun WidgetTutorialBottomSheet(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    confirmValueChange: (SheetValue) -> Boolean = ::allowSheetValueChange,
    onVisibilityChanged: (Boolean) -> Unit = ::ignoreVisibilityChange,
) {
    val scope = rememberCoroutineScope()
    // With `skipPartiallyExpanded` set, `show()` goes straight to Expanded. `confirmValueChange`
    // lets the caller veto state transitions, such as a swipe-down.
    val sheetState: SheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = confirmValueChange,
        )

    // Show or hide the sheet whenever the requested state changes, then report the resulting visibility
    LaunchedEffect(expanded) {
        // The show or hide runs in the composable's remembered scope rather than the effect's own
        // scope, so it is tied to the composable's lifetime instead of to this `expanded` key.
        scope.launch {
            if (expanded) {
                sheetState.show()
            } else {
                sheetState.hide()
            }

            // This runs only after the suspending `show()` or `hide()` returns. For example, when
            // `expanded` turns true, `show()` finishes, `currentValue` is Expanded, and true is
            // reported.
            onVisibilityChanged(sheetState.currentValue != SheetValue.Hidden)
        }
    }

    // When `expanded` turns false, `currentValue` stays Expanded until `hide()` finishes, so the
    // sheet remains composed and animates out. Once the state reaches Hidden, a recomposition
    // skips the sheet entirely. On first composition with `expanded` false, nothing is drawn.
    if (!expanded && sheetState.currentValue == SheetValue.Hidden) return

    // The sheet has no drag handle, so the user closes it by swiping, by tapping outside, or
    // through the title.
    val scrim = SMoneyTheme.colors.background
    val shape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = scrim,
        dragHandle = null,
    ) {
        // The 2dp outline uses the same top-only corner radius as the sheet shape, so the border
        // follows the sheet's rounded top edge.
        WidgetTutorialContent(
            onDismissRequest = onDismissRequest,
            modifier =
                Modifier.border(
                    width = 2.dp,
                    color = black900,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
        )
    }
}

/**
 * Draws only the inner layout. The given modifier goes on the outer column, before its background.
 */
@Composable
internal fun WidgetTutorialContent(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier.background(SMoneyTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        BottomSheetTitle(
            title = stringResource(id = R.string.widget_overview_bottomsheet_tutorial_title),
            onDismissRequest = onDismissRequest,
        )

        HorizontalDivider(
            thickness = 2.dp,
            color = SMoneyTheme.colors.border,
        )

        // The two paddings add up: 24dp on the left and right, 24dp on top and 20dp at the bottom.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the width-to-height ratio of the frame. For example, a 327dp-wide column
            // gives a frame 240dp tall. Clipping comes before the border, so the animation is cut
            // to the same 20dp corners that the outline draws.
            val animationAspectRatio = 1.3625f
            Box(
                modifier =
                    Modifier
                        .aspectRatio(ratio = animationAspectRatio)
                        .clip(shape = RoundedCornerShape(20.dp))
                        .border(
                            width = 2.dp,
                            color = SMoneyTheme.colors.border,
                            shape = RoundedCornerShape(20.dp),
                        ),
                contentAlignment = Alignment.TopStart,
            ) {
                TutorialAnimation(
                    modifier = Modifier.matchParentSize(),
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Remembering the array avoids building a new copy of the enum values on every
                // recomposition. Steps render in declaration order.
                val steps = remember { WidgetTutorialStep.values() }
                steps.forEach { step ->
                    WidgetTutorialStep(
                        step = step,
                    )
                }
            }
        }
    }
}

@Composable
private fun TutorialAnimation(modifier: Modifier = Modifier) {
    // The composition is null while the raw resource loads, and `LottieAnimation` draws nothing
    // until it arrives.
    val compositionResult = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.widget_overview_lottie_tutorial))
    val composition = compositionResult.value
    // Uses hardware rendering on API 28 and above and lets Lottie choose on older devices. The
    // value is computed once per composition.
    val renderMode =
        remember {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderMode.HARDWARE
            } else {
                RenderMode.AUTOMATIC
            }
        }

    LaunchedEffect(composition, compositionResult.isComplete) {
        if (!compositionResult.isComplete) return@LaunchedEffect
    }

    // Loops without end and scales the animation to the frame's width. Any overflow is hidden by
    // the parent's clip.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
        renderMode = renderMode,
        maintainOriginalImageBounds = true,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun WidgetTutorialStep(
    step: WidgetTutorialStep,
    modifier: Modifier = Modifier,
) {
    // The step number's sizes are given in dp and converted to sp through the density, so the
    // digit keeps its pixel size at any font scale. At a font scale of 1.3, `16.dp.toSp()` is
    // about 12.3sp, which still renders at 16dp.
    val density = LocalDensity.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val stepNumberFontSize = density.run { 16.dp.toSp() }
        val stepNumberLineHeight = density.run { 20.dp.toSp() }
        // A 28dp filled circle with a 2dp outline. The number inside is centred by the text's own
        // alignment rather than by the box.
        Box(
            modifier =
                Modifier
                    .clip(CircleShape)
                    .size(28.dp)
                    .background(SMoneyTheme.colors.balance)
                    .border(
                        width = 2.dp,
                        color = SMoneyTheme.colors.border,
                        shape = CircleShape,
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The text fills the circle, and `TextAlign.Center` centres it horizontally. With a
            // 20dp line height at the top of a 28dp box, the digit sits slightly above the middle.
            Text(
                text = step.number.toString(),
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .matchParentSize(),
                color = SMoneyTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        fontSize = stepNumberFontSize,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = stepNumberLineHeight,
                    ),
            )
        }

        // Unlike the number, the description uses plain sp, so it grows with the user's font scale
        // and wraps beside the circle.
        Text(
            text = stringResource(step.descriptionRes),
            color = SMoneyTheme.colors.onBackground,
            style =
                TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                ),
        )
    }
}

/**
 * Renders the content with the first theme value and `true` as the theme's first argument.
 */
@Preview
@Composable
private fun WidgetTutorialContentPreview() {
    SMoneyTheme(
        true,
        ThemeValue.entries.first().id,
    ) {
        WidgetTutorialContent(
            onDismissRequest = {},
        )
    }
}

/**
 * Previews the full sheet already requested open.
 */
@Preview
@Composable
private fun WidgetTutorialBottomSheetPreview() {
    SMoneyTheme(
        true,
        ThemeValue.entries.first().id,
    ) {
        WidgetTutorialBottomSheet(
            expanded = true,
            onDismissRequest = {},
        )
    }
}

/**
 * The displayed number is stored separately from the ordinal. A new step needs its own number and
 * string resource, and its position in this list sets where it appears.
 */
private enum class WidgetTutorialStep(val number: Int, val descriptionRes: Int) {
    Step1(1, R.string.widget_overview_bottomsheet_tutorial_step_1),
    Step2(2, R.string.widget_overview_bottomsheet_tutorial_step_2),
    Step3(3, R.string.widget_overview_bottomsheet_tutorial_step_3),
}

/**
 * Default veto callback: it allows every sheet state change.
 */
private fun allowSheetValueChange(value: SheetValue): Boolean = true

/**
 * Default visibility callback: reports are ignored.
 */
private fun ignoreVisibilityChange(visible: Boolean) {
}
