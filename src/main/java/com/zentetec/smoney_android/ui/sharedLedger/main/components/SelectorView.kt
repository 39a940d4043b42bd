/*
 * Shows a year-and-month picker that slides down from the top over a dimmed backdrop, and closes
 * when the backdrop is tapped. The `ZonedDateTime` overload turns the date into a (year, month)
 * pair and hands it to the pair overload. When the user picks a value, it writes the year and
 * month back onto the original date. The pair overload drives both the backdrop fade and the
 * sliding panel from the same `visible` flag, and a preview renders the theme with empty content.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.YearAndMonthSelector
import java.time.ZonedDateTime

/**
 * Day, time and zone of `date` are kept and only the year and month are replaced.
 */
@Composable
fun SelectorView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    date: ZonedDateTime,
    language: LanguageValue,
    onDismissRequest: () -> Unit,
    onSelectorDateChanged: (ZonedDateTime) -> Unit,
) {
    // `withYear` and `withMonth` clamp an invalid day to the month's last day, so picking February
    // 2023 from 31 January 2023 gives 28 February 2023.
    SelectorView(
        modifier = modifier,
        visible = visible,
        date =  Pair(date.year, date.monthValue),
        language = language,
        onDismissRequest = onDismissRequest,
        onSelectorDateChanged = { year, month ->
            onSelectorDateChanged(
                date.withYear(year).withMonth(month)
            )
        }
    )
}

/**
 * `date.first` is the year and `date.second` is the 1-based month, as produced from `monthValue`
 * by the other overload.
 */
@Composable
fun SelectorView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    date: Pair<Int, Int>,
    language: LanguageValue,
    onDismissRequest: () -> Unit,
    onSelectorDateChanged: (Int, Int) -> Unit,
) {
    // The backdrop fades between transparent and half-opaque black (0.5 alpha over `Color.Black`).
    val alpha by animateFloatAsState(
        targetValue = if (visible) 0.5f else 0f,
        visibilityThreshold = 0f,
        label = "SpaceAlpha"
    )

    // Deriving a Boolean means only its flips cause recomposition, not every animation frame.
    // While hiding, the backdrop stays composed and keeps catching taps until the fade reaches 0.
    val isNotVisible by remember {
        derivedStateOf { alpha == 0f }
    }

    // `TopStart` pins the panel to the top. Offset `-it` is the panel's full height, so it slides
    // in from just above the box over 250 ms and slides back out over 200 ms.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val (year: Int, month: Int) = date

        // Dimmed backdrop that dismisses the selector when tapped.
        if (!isNotVisible) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(alpha = alpha)
                    .background(Color.Black)
                    .clickable { onDismissRequest() }
            )
        }

        // Top Section.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                )
            ) {
                -it
            },
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutSlowInEasing
                )
            ) {
                -it
            }
        ) {
            // Content of selector.
            val initialYear: Int = year
            val initialMonth: Int = month
            val languageValue: LanguageValue = language
            val selectedDate: (Int, Int) -> Unit = onSelectorDateChanged
            val dismissRequest: () -> Unit = onDismissRequest
            YearAndMonthSelector(
                year = initialYear,
                month = initialMonth,
                locale = languageValue.id,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(false) {},
                onSelectorDateChanged = selectedDate,
                onBack = dismissRequest
            )
        }
    }
}

@Preview
@Composable
fun SelectorPreview() {
    // The theme content is empty, so this preview shows no selector.
    SMoneyTheme(false, ThemeValue.Classic.id) {}
}
