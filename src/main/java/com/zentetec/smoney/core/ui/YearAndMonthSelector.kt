/*
 * Jetpack Compose UI for picking a year and a month. YearAndMonthSelector keeps the shown year in
 * remembered state, steps it with two arrow buttons and reports every change as a year and month
 * pair through onSelectorDateChanged. MonthSelector lays out twelve MonthItem cells in a
 * four-column grid, keeps its own highlighted month and passes taps upward, where the current year
 * is attached. Both remembered values are keyed on the incoming parameters, so the state resets
 * when the caller passes a new year or month.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.onExpenseRippleConfiguration

/**
 * Draws one month cell. The month is 1-based: with locale 1, month 1 reads index 0 of the string
 * array, so month must be in 1..12. Any other locale shows the number followed by the month
 * string, so month 3 shows "3" and then that string. The click handler sits on the Text before its
 * padding, so the padded area also responds to taps.
 */
@Composable
internal fun MonthItem(locale: Int, month: Int, isSelected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit){
    // Supplies the expense ripple to the clickable Text inside this block.
    CompositionLocalProvider(LocalRippleConfiguration provides onExpenseRippleConfiguration){
        val containerColor = if (isSelected) SMoneyTheme.colors.expense else SMoneyTheme.colors.surface
        val shape = RoundedCornerShape(25.dp)
        // A selected cell gets a black border; others use the theme border color.
        val borderColor = if(isSelected) Color.Black else SMoneyTheme.colors.border
        Surface(modifier = modifier, shape =shape, color =containerColor, border = BorderStroke(2.dp, borderColor), shadowElevation = 1.dp) {
            Text(
                text = when(locale){
                    // locale 1 shows the month names from the string array
                    1 -> stringArrayResource(R.array.month_picker_en)[month-1]
                    else -> "$month ${stringResource(R.string.month)}"
                },
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                textAlign = TextAlign.Center, style = TextStyle(color = if(isSelected) SMoneyTheme.colors.onExpense else SMoneyTheme.colors.onSurface, fontWeight = FontWeight.Bold))
        }
    }
}

@Preview
@Composable
fun MonthItemPreview() {
    SMoneyTheme(true, 1) {
    }
}

@Composable
internal fun MonthSelector(selectedMonth: Int, modifier: Modifier = Modifier, locale: Int, onMonthSelected: (Int) -> Unit) {
    // Keyed on selectedMonth, so a tap moves the highlight at once, and a different month from the
    // parent replaces the local choice.
    val currentMonth = remember(selectedMonth) { mutableIntStateOf(selectedMonth) }
    LazyVerticalGrid(columns = GridCells.Fixed(4),
        modifier = modifier,
        contentPadding = PaddingValues(8.dp,8.dp,8.dp,16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Grid indices 0..11 become months 1..12.
        items(12) { index ->
            val month = index + 1
            val isSelected = currentMonth.intValue == month
            // The parent is told first, and only then is the local highlight moved.
            MonthItem(locale, month, isSelected, onClick = {
                onMonthSelected.invoke(month)
                currentMonth.intValue = month
            })
        }
    }
}

@Preview
@Composable
fun MonthSelectorPreview() {
    SMoneyTheme(true, 3) {
    }
}

@Composable
fun YearAndMonthSelector(year: Int, month: Int, locale: Int ,modifier: Modifier = Modifier, showBackButton: Boolean = false, onSelectorDateChanged: (Int, Int) -> Unit, onBack: () -> Unit = ::emptyAction) {
    // Keyed on year: the arrows change this local copy, and a new year from the caller restarts
    // the count from that value.
    val currentYear = remember(year) { mutableIntStateOf(year) }
    Column(
        modifier = modifier.background(SMoneyTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The year is decremented before the callback, so the callback gets the new year
            // together with the month parameter, not any month tapped since. For example, year 7
            // and month 5 become (6, 5).
            IconButton(
                onClick = {
                    --currentYear.intValue
                    onSelectorDateChanged(currentYear.intValue, month)
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = SMoneyTheme.colors.onSurface,
                    modifier = Modifier.size(24.dp)
                )
            }
            // Animates the label whenever the local year changes; the label string only names the
            // animation for tooling.
            AnimatedContent(
                targetState = currentYear.intValue,
                label = "YearMonthSelector"
            ) { year ->
                Text(text = "$year", style = TextStyle(color= SMoneyTheme.colors.onSurface, fontWeight = FontWeight.Bold))
            }
            // Same as the back arrow but increments first, so year 7 and month 5 become (8, 5).
            IconButton (
                onClick = {
                    ++currentYear.intValue
                    onSelectorDateChanged(currentYear.intValue, month)
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    tint = SMoneyTheme.colors.onSurface,
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        // The grid reports only a month. This callback pairs it with the year currently shown, so
        // arrow steps that the caller has not fed back are still included.
        MonthSelector(
            selectedMonth = month,
            locale = locale,
            onMonthSelected = {
                onSelectorDateChanged(currentYear.intValue, it)
            }
        )
        // The extra back button appears only on request and calls onBack, which does nothing by
        // default.
        if(showBackButton){
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null, modifier = Modifier.size(26.dp))
            }
        }
    }
}

@Preview
@Composable
fun YearAndMonthSelectorPreview() {
    SMoneyTheme(true, 0) {
    }
}

/**
 * No-op default for onBack, so that parameter can stay non-nullable.
 */
internal fun emptyAction() = Unit
