/*
 * Builds two composable lambdas that each render the Calendar component with fixed inputs: a
 * reference date, the default title string resource, a day list converted by mapToSelectedDayInfo
 * against that same reference date, and the string "1234567" as restoreLeftDateMax. The two
 * lambdas differ in first day of week (Sunday or Monday) and language (English or Traditional
 * Chinese). Only the Monday lambda's day list includes the reference date itself, so the two
 * render different combinations of week layout, language and marked days.
 */
package com.zentetec.smoney.feature.bookkeepstreak.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.bookkeepstreak.mapToSelectedDayInfo
import com.zentetec.smoney.feature.bookkeepstreak.R

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Because this is a Kotlin object, each lambda stored here is created once, when the object is
 * first accessed. Every later read returns that same function value, so callers reuse one lambda
 * instead of allocating a new one each time.
 */
internal object ComposableSingletons {
    /**
     * Each lambda passes its single reference date both to mapToSelectedDayInfo and as Calendar's
     * last argument, so the day mapping and the calendar are always given the same date. Editing
     * that one value therefore changes both together.
     */
    internal object CalendarKt {
        //CalendarPreviewSunday
        val calendarPreviewSundayLambda: @Composable () -> Unit = {
            val date = LocalDate.of(2024, 9, 25)//now
            val title = stringResource(R.string.bookkeep_streak_calendar_title_default)
            val transList = mapToSelectedDayInfo(
                listOf(
                    LocalDate.of(2024, 9, 5),
                    LocalDate.of(2024, 9, 16),
                    LocalDate.of(2024, 9, 17),
                    LocalDate.of(2024, 9, 18),
                    LocalDate.of(2024, 9, 19),
                    LocalDate.of(2024, 9, 20),
                    LocalDate.of(2024, 9, 21),
                    LocalDate.of(2024, 9, 22),
                    LocalDate.of(2024, 9, 23),
                    LocalDate.of(2024, 9, 26),
                    LocalDate.of(2024, 9, 27),
                    LocalDate.of(2024, 9, 28),
                    LocalDate.of(2024, 9, 29),
                ),
                date
            )
            val restoreLeftDateMax = "1234567"
            Calendar(
                title,
                restoreLeftDateMax,
                transList,
                DayOfWeek.SUNDAY,
                LanguageValue.English,
                Modifier.background(SMoneyTheme.colors.surface),
                date
            )
        }
        //CalendarPreviewMonday
        val calendarPreviewMondayLambda: @Composable () -> Unit = {
            val date = LocalDate.of(2024, 9, 25)//now
            val title = stringResource(R.string.bookkeep_streak_calendar_title_default)
            val transList = mapToSelectedDayInfo(
                listOf(
                    LocalDate.of(2024, 9, 5),
                    LocalDate.of(2024, 9, 16),
                    LocalDate.of(2024, 9, 17),
                    LocalDate.of(2024, 9, 18),
                    LocalDate.of(2024, 9, 19),
                    LocalDate.of(2024, 9, 20),
                    LocalDate.of(2024, 9, 21),
                    LocalDate.of(2024, 9, 22),
                    LocalDate.of(2024, 9, 23),
                    LocalDate.of(2024, 9, 25),
                    LocalDate.of(2024, 9, 26),
                    LocalDate.of(2024, 9, 27),
                    LocalDate.of(2024, 9, 28),
                    LocalDate.of(2024, 9, 29),
                ),
                date
            )
            val restoreLeftDateMax = "1234567"
            Calendar(
                title,
                restoreLeftDateMax,
                transList,
                DayOfWeek.MONDAY,
                LanguageValue.TraditionalChinese,
                Modifier.background(SMoneyTheme.colors.surface),
                date
            )
        }
    }
}
