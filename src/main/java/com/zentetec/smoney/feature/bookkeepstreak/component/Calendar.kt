/*
 * Draws a bookkeeping-streak month calendar card with a title bar, a month switcher, weekday
 * labels, a horizontally paged grid of days and the user's ID in a corner. Calendar owns one
 * CalendarState that the arrow buttons, the month label and the pager all read, so moving by arrow
 * or by swipe keeps the label in step. A collector on that same state logs each month change. Each
 * in-month cell is drawn by Day, which shapes its highlight by whether the neighbouring days are
 * also selected, so consecutive selected days join into one rounded band. Text follows
 * LanguageValue through getDateText and the locale extension.
 */
package com.zentetec.smoney.feature.bookkeepstreak.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import com.zentetec.smoney.feature.bookkeepstreak.logCalendarYearMonthChanged
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle as DateTextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Fixed height of the whole card; the day grid gets whatever remains after the title bar, divider
 * and switcher row through weight(1f).
 */
private val CalendarHeight = 412.dp
/**
 * Height of every day cell; a lone selected day uses fillMaxHeight with aspect ratio 1, so its
 * circle is 32dp across.
 */
private val DayCellHeight = 32.dp

/**
 * The date parameter acts as today: it picks the month shown first and is the last day drawn at
 * full strength, with later days dimmed. startMonth and endMonth bound paging, and by default run
 * from the epoch month to December 9999.
 */
@Composable
fun Calendar(
    title: String,
    userId: String,
    selectedDates: List<SelectedDayInfo>,
    firstDayOfWeek: DayOfWeek,
    languageValue: LanguageValue,
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    startMonth: YearMonth = LocalDate.EPOCH.yearMonth,
    endMonth: YearMonth = YearMonth.of(9999, 12),
) {
    val analyticsHelper: AnalyticsHelper = LocalAnalyticsHelper.current
    val colors: SMoneyColors = LocalSMoneyColors.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Single paging state shared by the arrow buttons, the month label and HorizontalCalendar; it
    // opens on the month that contains date, with weeks starting on firstDayOfWeek.
    val state: CalendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = date.yearMonth,
        firstDayOfWeek = firstDayOfWeek,
    )
    // Selected days use the balance colour pair, so a highlight and the number drawn on it are
    // picked to contrast.
    val background: Color = colors.balance
    val contentColor: Color = colors.onBalance

    // Keyed on state, so one collector runs for the life of that state. snapshotFlow emits the
    // current month at once and then only when it changes; drop(1) skips that first value, so only
    // real month changes by arrow or swipe are logged, not the initial display.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleMonth.yearMonth }
            .drop(1)
            .collect {
                analyticsHelper.logCalendarYearMonthChanged()
            }
    }

    // Background, border and clip all use the same 12dp rounded shape; clip comes last so the
    // title bar's income-coloured fill is cut to the rounded corners instead of poking past them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(CalendarHeight)
            .background(color = colors.surface, shape = RoundedCornerShape(size = 12.dp))
            .border(
                width = 2.dp,
                color = colors.border,
                shape = RoundedCornerShape(size = 12.dp),
            )
            .clip(shape = RoundedCornerShape(size = 12.dp)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = colors.income),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                color = colors.onIncome,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        HorizontalDivider(
            thickness = 2.dp,
            color = colors.border,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Previous-month button. animateScrollToMonth suspends, so it runs in the remembered
            // scope; the target is one month before whatever month is first visible at the moment
            // of the tap.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .padding(vertical = 6.dp)
                    .clickable {
                        coroutineScope.launch {
                            state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.minusMonths(1))
                        }
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                Icon(
                    painter = painterResource(SMoneyIcons.arrowBackIosSmall),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.onSurfacePrimary,
                )
            }
            // Reads firstVisibleMonth during composition, so the label recomposes whenever the
            // pager settles on another month.
            Text(
                text = getDateText(languageValue, state.firstVisibleMonth.yearMonth),
                color = colors.onSurfacePrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Next-month button, mirroring the previous one: it steps one month past the first
            // visible month.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .padding(6.dp)
                    .clickable {
                        coroutineScope.launch {
                            state.animateScrollToMonth(state.firstVisibleMonth.yearMonth.plusMonths(1))
                        }
                    },
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                    painter = painterResource(SMoneyIcons.arrowForwardIos),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.onSurfacePrimary,
                )
            }
        }
        // BoxWithConstraints exposes maxWidth, which monthContainer uses to make each month page
        // exactly as wide as the card.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // For each cell, selectedDates is scanned linearly and the first entry with the same
            // date wins; null means the day is unselected.
            HorizontalCalendar(
                state = state,
                dayContent = { day ->
                    val selectedInfo = selectedDates.firstOrNull { it.date == day.date }
                    if (day.position == DayPosition.MonthDate) {
                        // Only days of the shown month are drawn. Leading and trailing days from
                        // the neighbouring months get empty content, leaving their grid slots
                        // blank.
                        Day(
                            date = day.date,
                            maxDate = date,
                            info = selectedInfo,
                            backgroundColor = background,
                            selectedTextColor = contentColor,
                            defaultTextColor = colors.onSurfaceQuaternary,
                            modifier = Modifier
                                .padding(vertical = 6.dp)
                                .fillMaxWidth(),
                        )
                    }
                },
                monthHeader = { month ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The first week row gives the column order, starting on firstDayOfWeek,
                        // so the headers line up with the grid whichever day begins the week. Each
                        // label has weight(1f), giving seven equal columns.
                        month.weekDays.first().forEach { day ->
                            val dayOfWeek = day.date.dayOfWeek.getDisplayName(
                                DateTextStyle.SHORT,
                                languageValue.locale,
                            )
                            // English short names are cut to two letters, so Monday shows as Mo.
                            // Chinese short names keep only their last character, so a short name
                            // such as 周一 shows as 一.
                            val displayText = when (languageValue) {
                                LanguageValue.English -> dayOfWeek.take(2)
                                LanguageValue.TraditionalChinese,
                                LanguageValue.SimplifiedChinese,
                                -> dayOfWeek.takeLast(1)
                            }

                            Text(
                                modifier = Modifier
                                    .weight(1f),
                                text = displayText,
                                color = colors.onSurfacePrimary,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                },
                monthContainer = { _, monthContent ->
                    Box(
                        modifier = Modifier
                            .width(maxWidth)
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        monthContent()
                    }
                },
            )
            // Drawn after the pager in the same box, so it overlays the bottom-right corner of the
            // grid instead of taking a row of its own.
            Text(
                text = "ID:$userId",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 12.dp, end = 12.dp),
                color = colors.onSurfaceTertiary,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Draws one day cell: a highlight behind the number, shaped by the day's place in a run of
 * selected days, with the number coloured by selection and by whether the day falls after maxDate.
 */
@Composable
private fun Day(
    date: LocalDate,
    maxDate: LocalDate,
    info: SelectedDayInfo?,
    backgroundColor: Color,
    selectedTextColor: Color,
    defaultTextColor: Color,
    modifier: Modifier = Modifier,
) {
    val isLight: Boolean = LocalSMoneyColors.current.isLight
    // False only when date is after maxDate, so maxDate itself and every earlier day count as
    // enabled. It is remembered per date and maxDate pair.
    val isEnabled: Boolean by remember(date, maxDate) {
        derivedStateOf {
            if (date.isAfter(maxDate)) {
                false
            } else {
                true
            }
        }
    }
    // Disabled selected days keep their highlight but fade it, to 12% opacity on light themes and
    // 30% on dark ones.
    val containerAlpha: Float =
        if (isEnabled) {
            1f
        } else {
            if (isLight) 0.12f else 0.3f
        }

    // The flags give four shapes. A day with no selected neighbours is a circle. The first day of
    // a run rounds only its left side, and the last day rounds only its right side. A middle day
    // is a plain rectangle, so the fills of adjacent cells meet as one band. The 100dp corners are
    // far larger than the 32dp cell, so each end is fully rounded. Unselected days get no
    // background.
    val backgroundModifier: Modifier =
        if (info != null) {
            when {
                !info.isPreviousContained && !info.isNextContained -> {
                    Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .background(
                            color = backgroundColor.copy(
                                alpha = containerAlpha,
                            ),
                            shape = CircleShape,
                        )
                }

                !info.isPreviousContained && info.isNextContained -> {
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = backgroundColor.copy(
                                alpha = containerAlpha,
                            ),
                            shape = RoundedCornerShape(
                                topStart = 100.dp,
                                bottomStart = 100.dp,
                            ),
                        )
                }

                info.isPreviousContained && !info.isNextContained -> {
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = backgroundColor.copy(
                                alpha = containerAlpha,
                            ),
                            shape = RoundedCornerShape(
                                topEnd = 100.dp,
                                bottomEnd = 100.dp,
                            ),
                        )
                }

                else -> {
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = backgroundColor.copy(
                                alpha = containerAlpha,
                            ),
                        )
                }
            }
        } else {
            Modifier
        }

    // The highlight box and the number are stacked, both centred in the 32dp-tall cell.
    Box(
        modifier = modifier.height(DayCellHeight),
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = backgroundModifier)
        // An unselected today (date equal to maxDate) uses the primary on-surface colour to stand
        // out. A selected day on or before maxDate uses selectedTextColor. Every other day,
        // including a selected day after maxDate, uses defaultTextColor.
        val contentColor: Color = when {
            info == null && date == maxDate -> SMoneyTheme.colors.onSurfacePrimary
            info != null && isEnabled -> selectedTextColor
            else -> defaultTextColor
        }
        Text(
            text = date.dayOfMonth.toString(),
            color = contentColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true,
                ),
            ),
        )
    }
}

/**
 * English gives the month name from its string resource, then the year. Chinese gives the year,
 * the year word, the month number and the month word, so month 3 of 2024 reads as 2024, the year
 * word, 3 and the month word, separated by spaces.
 */
@Composable
private fun getDateText(
    value: LanguageValue,
    month: YearMonth,
): String {
    return when (value) {
        LanguageValue.English -> {
            "${stringResource(month.monthValue.asMonthValue().normalResId)} ${month.year}"
        }

        LanguageValue.TraditionalChinese,
        LanguageValue.SimplifiedChinese,
        -> {
            "${month.year} ${stringResource(SMoneyStrings.year)} ${month.monthValue} ${stringResource(
                SMoneyStrings.month,
            )}"
        }
    }
}

/**
 * Maps each language to the JDK locale used for weekday names in the month header. The when has no
 * else branch, so a new LanguageValue entry will not compile here, or in getDateText and the
 * header labels, until it is mapped.
 */
internal val LanguageValue.locale: Locale
    get() = when (this) {
        LanguageValue.English -> Locale.ENGLISH
        LanguageValue.TraditionalChinese -> Locale.TRADITIONAL_CHINESE
        LanguageValue.SimplifiedChinese -> Locale.SIMPLIFIED_CHINESE
    }

/*******  Preview  *******/
@Preview
@Composable
private fun CalendarPreview_Light() {
    SMoneyTheme(
        darkTheme = false,
        theme = ThemeValue.Classic.id,
    ) {
    }
}

@Preview(locale = "en")
@Composable
private fun CalendarPreview_Dark_EN() {
    SMoneyTheme(
        darkTheme = true,
        theme = ThemeValue.Classic.id,
    ) {
    }
}
