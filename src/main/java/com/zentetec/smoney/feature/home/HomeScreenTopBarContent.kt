/*
 * Builds the home top bar, picking the date and notification values from either the pie-chart or
 * the calendar UI state according to the screen type. Each user toggle first logs an analytics
 * event and then passes the change to the supplied handlers. The expansion and month-toggle flags
 * live in caller-owned MutableState objects, so writes made here are visible to whoever holds
 * them.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

private class HomeScreenTopBarContent(
    private val type: ScreenType,
    private val pieChartState: HomePieChartUiState,
    private val calendarState: HomeCalendarUiState,
    private val language: LanguageValue,
    private val introShowCaseState: IntroShowCaseState,
    private val onNotificationClick: () -> Unit,
    private val analyticsHelper: AnalyticsHelper,
    private val onScreenTypeChange: (ScreenType) -> Unit,
    private val isMonthExpandEnabled: Boolean,
    private val onMonthIntervalChange: (Boolean) -> Unit,
    private val onDateChange: (ZonedDateTime) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val monthToggleState: MutableState<Boolean>,
) {
    @Composable
    fun renderTopBar() {
        // The delegated read subscribes this composable to expandedState, so it recomposes when
        // the flag changes; writes go through monthToggleExpanded below.
        val currentExpanded by expandedState
        // The pie chart shows the start of its range, while the calendar shows its selected day.
        val currentDate =
            when (type) {
                ScreenType.PieChart -> pieChartState.startDate
                ScreenType.Calendar -> calendarState.selectDate
            }
        // These two flags come from their own states whatever the screen type is.
        val isMonthInterval = pieChartState.isMonthInterval
        val isToday = calendarState.isToday
        val isExistNewNotification =
            when (type) {
                ScreenType.PieChart -> pieChartState.isExistNewNotification
                ScreenType.Calendar -> calendarState.isExistNewNotification
            }

        // onMonthToggle sets monthToggleState to true only when isMonthExpandEnabled and never
        // resets it, then forwards the new interval flag. onTodayToggle truncates now to the start
        // of the day in the system zone, so 14:30 becomes 00:00 of the same day. zIndex 1 draws
        // the bar above siblings that have a lower zIndex.
        HomeTopBar(
            type = type,
            isExpanded = currentExpanded,
            currentDate = currentDate,
            isMonthInterval = isMonthInterval,
            isToday = isToday,
            isExistNewNotification = isExistNewNotification,
            language = language,
            introShowCaseState = introShowCaseState,
            onNotificationClick = onNotificationClick,
            onScreenTypeToggle = {
                analyticsHelper.logScreenTypeToggled(it)
                onScreenTypeChange(it)
            },
            onMonthToggle = {
                analyticsHelper.logMonthInternalToggled(it)
                if (isMonthExpandEnabled) monthToggleState.value = true
                onMonthIntervalChange(it)
            },
            onTodayToggle = {
                analyticsHelper.logTodayClicked()
                val now = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                onDateChange(now)
            },
            monthToggleExpanded = { expandedState.value = it },
            modifier = Modifier.zIndex(1f),
        )
    }
}
