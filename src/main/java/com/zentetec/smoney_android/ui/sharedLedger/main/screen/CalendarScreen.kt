/*
 * Renders a shared ledger's month view: a header with actions, a calendar, an
 * expense/income/balance summary, the list of bookkeeping entries, and a date selector overlay.
 * CalendarScreen reads everything from the given resource and sends every user action out through
 * callbacks. Its only local state is whether the selector is open: the header title sets it to
 * true and the selector's dismiss sets it to false. Both the calendar and the selector report a
 * picked date through the same onSelectorDateChanged callback, and the screen never changes
 * selectDate itself, so a new date shows only after the caller supplies an updated resource.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.getBackgroundRippleConfiguration
import com.zentetec.smoney.core.ui.AutoSizeAmountText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.EmptyView
import com.zentetec.smoney_android.ui.sharedLedger.main.LoadDataState
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainCalendarUIResource
import com.zentetec.smoney_android.ui.sharedLedger.main.components.BookkeepItem
import com.zentetec.smoney_android.ui.sharedLedger.main.components.ErrorView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.LoadingView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SelectorView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SharedLedgerCalendarView
import java.time.ZonedDateTime

/**
 * Looks up each entry's author in membersData by the entry's userId to get an avatar, and passes
 * weekStart to the calendar unchanged as its first day of the week.
 */
@Composable
fun CalendarScreen(
    modifier: Modifier = Modifier,
    resource: SharedLedgerMainCalendarUIResource, membersData: Map<String, Member>,
    weekStart: Int, language: LanguageValue,
    intentToReportScreen: () -> Unit, intentToPieChartScreen: () -> Unit,
    onTodayButtonClick: () -> Unit, onSelectorDateChanged: (ZonedDateTime) -> Unit
) {
    // Recomputed on every recomposition; for example, income 1200.0 and expense 450.0 give 750.0,
    // and expense above income gives a negative balance.
    val balance = resource.income - resource.expense
    // Kept with remember rather than rememberSaveable, so it persists across recompositions but
    // resets to closed when the screen leaves composition or is recreated.
    var openSelectorContainer by remember { mutableStateOf(false) }
    // SelectorView is the last child of this Box, so it is drawn above the whole Column and can
    // cover it when visible.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // header and action
            HeaderActionView(
                modifier = Modifier.fillMaxWidth(), time = resource.selectDate,
                isToday = resource.isToday, language = language,
                enabled = resource.loadDataState == LoadDataState.Success,
                onReportClick = intentToReportScreen, onPieChartClick = intentToPieChartScreen,
                onTodayClick = onTodayButtonClick,
                onTitleClick = { openSelectorContainer = true }
            )
            // calendar view
            SharedLedgerCalendarView(
                modifier = Modifier.fillMaxWidth(),
                date = resource.selectDate, events = resource.events,
                firstDayOfWeek = weekStart, onSelectorDateChanged = onSelectorDateChanged
            )

            // Separates the calendar from the summary row, or from the list when the summary is
            // hidden.
            HorizontalDivider(thickness = 2.dp, color = SMoneyTheme.colors.border)

            // The summary is skipped only when both totals are exactly zero; if either one is
            // nonzero, all three cells show, including a zero value.
            if (resource.expense != 0.0 || resource.income != 0.0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each of the three cells has weight 1f, so each takes a third of the row
                    // width; the second and third cells add a 4.dp start padding to keep them
                    // apart.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Adds a full-width colon after the localized abbreviation, so the label
                        // and amount sit together with no space between them.
                        Text(
                            text = "${stringResource(R.string.expenseAbbreviation)}：",
                            color = SMoneyTheme.colors.onBackground,
                            fontSize = 14.sp,
                        )
                        // Each amount gets a font size range of 12 to 14 sp, so long values have
                        // room to shrink inside their third of the row.
                        AutoSizeAmountText(
                            amount = resource.expense,
                            color = SMoneyTheme.colors.expense, maxFontSize = 14.sp,
                            minFontSize = 12.sp, fontWeight = FontWeight.W600
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${stringResource(R.string.incomeAbbreviation)}：",
                            color = SMoneyTheme.colors.onBackground,
                            fontSize = 14.sp,
                        )
                        AutoSizeAmountText(
                            amount = resource.income,
                            color = SMoneyTheme.colors.income, maxFontSize = 14.sp,
                            minFontSize = 12.sp, fontWeight = FontWeight.W600
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${stringResource(R.string.balanceAbbreviation)}：",
                            color = SMoneyTheme.colors.onBackground,
                            fontSize = 14.sp,
                        )
                        // Shows the value derived above rather than a field of the resource, so it
                        // always matches the two figures beside it.
                        AutoSizeAmountText(
                            amount = balance,
                            color = SMoneyTheme.colors.balance, maxFontSize = 14.sp,
                            minFontSize = 12.sp, fontWeight = FontWeight.W600
                        )
                    }
                }
                // Drawn only together with the summary row, so that hiding the summary leaves a
                // single divider.
                HorizontalDivider(thickness = 2.dp, color = SMoneyTheme.colors.border)
            }
            // ledger list
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Loading and Failure each fill the whole list area; every other state, Success
                // included, falls through to the data branch.
                when (resource.loadDataState) {
                    LoadDataState.Loading -> {
                        LoadingView(Modifier.fillMaxSize())
                    }

                    LoadDataState.Failure -> {
                        ErrorView(Modifier.fillMaxSize())
                    }

                    else -> {
                        // An empty list shows EmptyView instead of a LazyColumn with no rows.
                        if (resource.data.isEmpty()) {
                            EmptyView(Modifier.fillMaxSize())
                        } else {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(SMoneyTheme.colors.surface)
                            ) {
                                // A userId that is missing from membersData yields a null member,
                                // so BookkeepItem then receives a null profileImageUrl rather than
                                // failing.
                                itemsIndexed(resource.data) { index, data ->
                                    val member = membersData[data.userId]
                                    BookkeepItem(
                                        data = data, profileImageUrl = member?.avatar
                                    )
                                    // The last row gets a full-width 2.dp border divider that
                                    // closes the list; the rows before it get a thinner divider
                                    // inset by 8.dp on each side.
                                    if (index == resource.data.lastIndex) {
                                        HorizontalDivider(
                                            thickness = 2.dp,
                                            color = SMoneyTheme.colors.border
                                        )
                                    } else {
                                        HorizontalDivider(
                                            modifier = Modifier
                                                .padding(horizontal = 8.dp)
                                                .background(color = SMoneyTheme.colors.divider)
                                        )
                                    }
                                }
                            }
                        }}
                }

            }
        }
        // selector
        SelectorView(
            modifier = Modifier.fillMaxSize(),
            visible = openSelectorContainer, date = resource.selectDate,
            language = language, onDismissRequest = { openSelectorContainer = false }, onSelectorDateChanged = onSelectorDateChanged
        )

    }
}

/**
 * Wraps an empty body in the theme, so the preview shows no screen content.
 */
@Composable
@Preview
fun CalendarScreenPreview() {
    // Passes false and the Classic theme id; nothing inside is rendered.
    SMoneyTheme(false, ThemeValue.Classic.id) {

    }
}

/**
 * Places three groups in one Box by alignment: the report button at the start, the clickable month
 * title in the center, and the Today and pie chart buttons at the end. The title's clickable has
 * indication set to null, so tapping it to open the selector shows no ripple.
 */
@Composable
private fun HeaderActionView(
    modifier: Modifier = Modifier, time: ZonedDateTime,
    isToday: Boolean, language: LanguageValue, enabled: Boolean,
    onReportClick: () -> Unit, onPieChartClick: () -> Unit, onTodayClick: () -> Unit,
    onTitleClick: () -> Unit,
) {
    // Used as an expression, so every LanguageValue needs a branch here. For month 3 of 2024,
    // English gives the month-3 abbreviation string, a space, then 2024. Both Chinese branches
    // give 2024, the year string, 3 (not zero-padded), then the month string.
    val timeStr = when (language) {
        LanguageValue.English -> "${stringResource(time.monthValue.asMonthValue().abbreviationResId)} ${time.year}"
        LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> "${time.year}${stringResource(R.string.year)}${time.monthValue}${stringResource(R.string.month)}"
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Enabled only when the caller passes true, which CalendarScreen does only for
        // LoadDataState.Success, so the report can't be opened while data is loading or has
        // failed.
        IconButton(
            onClick = onReportClick, modifier = Modifier.align(Alignment.CenterStart), enabled = enabled
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_report_menu_24dp),
                contentDescription = null, tint = SMoneyTheme.colors.onBackground,
                modifier = Modifier.size(24.dp)
            )
        }
        // title
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onTitleClick() },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = timeStr, color = SMoneyTheme.colors.onBackground,
                fontSize = 18.sp, fontWeight = FontWeight.W800
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom_24dp),
                contentDescription = null, modifier = Modifier.size(24.dp),
                tint = SMoneyTheme.colors.onBackground
            )
        }

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This ripple configuration reaches only the Today button inside the provider; the pie
            // chart button after it keeps the surrounding ripple configuration.
            CompositionLocalProvider(LocalRippleConfiguration provides getBackgroundRippleConfiguration()) {
                // Disabled while the shown date is already today, and then drawn with the black500
                // container and black100 content colors; otherwise the theme's background and
                // onBackground colors are swapped to fill the button.
                Button(
                    onClick = onTodayClick, modifier = Modifier.padding(vertical = 4.dp),
                    enabled = !isToday,
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SMoneyTheme.colors.onBackground,
                        contentColor = SMoneyTheme.colors.background,
                        disabledContainerColor = black500,
                        disabledContentColor = black100
                    )
                ) {
                    Text(
                        text = stringResource(R.string.showToday), fontSize = 13.sp,
                        fontWeight = FontWeight.W700, lineHeight = 16.sp
                    )
                }
            }
            // Has no enabled argument, so unlike the report button it stays clickable in every
            // load state.
            IconButton(
                onClick = onPieChartClick
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_pie_chart_24dp),
                    contentDescription = null, tint = SMoneyTheme.colors.onBackground,
                    modifier = Modifier.size(24.dp)
                )
            }
        }

    }
}
