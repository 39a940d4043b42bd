/*
 * Draws a circular add button whose click reports the selected date to selectionCallback, as epoch
 * milliseconds with a tag string. Which state supplies the date, and how it is adjusted, depends
 * on the screen type fixed at construction. The pie-chart path replaces the time of day with the
 * current clock time. The calendar path sends the calendar's selected date unchanged.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import java.time.ZonedDateTime

internal class HomeScreenFloatingButtonContent(
    private val type: ScreenType,
    private val pieChartState: HomePieChartUiState,
    private val selectionCallback: (Long, String) -> Unit,
    private val calendarState: HomeCalendarUiState,
) {
    @Composable
    fun renderFloatingButton() {
        FloatingActionButton(
            onClick = {
                when (type) {
                    ScreenType.PieChart -> {
                        // The current hour, minute and second are copied onto the selected date in
                        // that date's own zone; its nanoseconds are kept. For example, a selected
                        // day at 00:00:00 clicked at 14:30:12 becomes that day at 14:30:12.
                        val now = ZonedDateTime.now()
                        val updatedDate =
                            pieChartState.selectDate
                                .withHour(now.hour)
                                .withMinute(now.minute)
                                .withSecond(now.second)
                                .toInstant()
                                .toEpochMilli()
                        // Conversion goes through Instant, so the millisecond value is absolute
                        // and does not depend on the zone.
                        selectionCallback.invoke(updatedDate, "home")
                    }

                    ScreenType.Calendar -> {
                        // No time adjustment here, so the clock time already held in
                        // calendarState.selectDate is what gets reported.
                        val epochMillis =
                            calendarState.selectDate
                                .toInstant()
                                .toEpochMilli()
                        // The second argument distinguishes this path from the pie-chart one,
                        // which sends "home".
                        selectionCallback.invoke(epochMillis, "calendar")
                    }
                }
            },
            modifier =
                Modifier.border(
                    width = 2.dp,
                    color = SMoneyTheme.colors.border,
                    shape = CircleShape,
                ),
            shape = CircleShape,
            containerColor = SMoneyTheme.colors.balance,
            contentColor = SMoneyTheme.colors.onBalance,
            content = {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            },
        )
    }
}
