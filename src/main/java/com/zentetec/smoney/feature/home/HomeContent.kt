/*
 * Lays out the home screen body with a date-selector overlay stacked on top. BaseHomeContent draws
 * the body from the pie-chart and calendar states, receiving most inputs and callbacks unchanged.
 * The current screen type decides which date seeds the selector and how a confirmed date is turned
 * into a new selection. That result goes to the pie-chart or calendar date callback.
 */
package com.zentetec.smoney.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding
import com.applandeo.materialcalendarview.CalendarView
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.feature.home.component.SelectorView
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

@Composable
fun HomeContent(
    screen: ScreenType,
    pieChartUiState: HomePieChartUiState,
    calendarUiState: HomeCalendarUiState,
    vipState: VipState,
    language: LanguageValue,
    selectedIndex: Int,
    isAmountVisible: Boolean,
    showBudget: Boolean,
    showTips: Boolean,
    isSyncing: Boolean,
    timeMillis: Long,
    showDateSelector: Boolean,
    pagerState: PagerState,
    introShowCaseState: IntroShowCaseState,
    lazyListState: LazyListState,
    calendarViewFactory: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
        Int,
    ) -> Pair<ViewBinding, CalendarView>,
    intentToVipScreen: (intent: String) -> Unit,
    onExpenseTextAreaClick: (selectDate: ZonedDateTime) -> Unit,
    onIncomeTextAreaClick: (selectDate: ZonedDateTime) -> Unit,
    onBalanceTextAreaClick: (selectDate: ZonedDateTime) -> Unit,
    onChartExpenseClick: (selectDate: ZonedDateTime) -> Unit,
    onChartIncomeClick: (selectDate: ZonedDateTime) -> Unit,
    onPieChartSelectDateChanged: (selectDate: ZonedDateTime) -> Unit,
    onCalendarSelectDateChanged: (selectDate: ZonedDateTime) -> Unit,
    onItemClick: (item: HomeItemResource) -> Unit,
    onItemDelete: suspend (item: HomeItemResource) -> Boolean,
    onAmountVisibilityChanged: (Boolean) -> Unit,
    onBudgetChanged: (Budget) -> Unit,
    onDateSelectorDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box draws its children in order, so SelectorView, declared after BaseHomeContent, is
    // painted above it. With fillMaxSize it can cover the whole area while shown.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        BaseHomeContent(
            pieChartUiState = pieChartUiState,
            calendarUiState = calendarUiState,
            language = language,
            selectedIndex = selectedIndex,
            isAmountVisible = isAmountVisible,
            showBudget = showBudget,
            showTips = showTips,
            isSyncing = isSyncing,
            timeMillis = timeMillis,
            pagerState = pagerState,
            introShowCaseState = introShowCaseState,
            lazyListState = lazyListState,
            calendarViewFactory = calendarViewFactory,
            intentToVipScreen = intentToVipScreen,
            onExpenseTextAreaClick = onExpenseTextAreaClick,
            onIncomeTextAreaClick = onIncomeTextAreaClick,
            onBalanceTextAreaClick = onBalanceTextAreaClick,
            onChartExpenseClick = onChartExpenseClick,
            onChartIncomeClick = onChartIncomeClick,
            onCalendarSelectDateChanged = onCalendarSelectDateChanged,
            onItemClick = onItemClick,
            onItemDelete = onItemDelete,
            onAmountVisibilityChanged = onAmountVisibilityChanged,
            onBudgetChanged = onBudgetChanged,
        )
        // The `when` is used as an expression without `else`, so it must cover every ScreenType;
        // adding a screen type forces a choice here.
        val startDate: ZonedDateTime = when (screen) {
            // The pie chart seeds the picker with the start of its shown range rather than its
            // selected date, so the month offset in onConfirm is measured from the same point.
            ScreenType.PieChart -> pieChartUiState.startDate
            ScreenType.Calendar -> calendarUiState.selectDate
        }
        // Entry runs 250 ms and exit 200 ms, both FastOutSlowIn. `screen` is read when confirm
        // fires, so a switch of screen type while the selector is open sends the result to the new
        // screen's callback.
        SelectorView(
            showSelector = showDateSelector,
            startDate = startDate,
            language = language,
            onDimissRequest = onDateSelectorDismissRequest,
            onConfirm = { newDate ->
                when (screen) {
                    // Example: startDate Jan 1 00:00, selectDate Mar 15, picked May 1 00:00 gives
                    // 4 whole months, so the new date is Jul 15. The offset of selectDate within
                    // the range is kept. A partial month is truncated: Jan 15 to May 10 counts 3.
                    // A picked date earlier than startDate gives a negative count and moves back.
                    ScreenType.PieChart -> {
                        // Shift the selected date by the number of months between the shown start and the picked date
                        val time = pieChartUiState.selectDate.plusMonths(
                            ChronoUnit.MONTHS.between(pieChartUiState.startDate, newDate)
                        )
                        onPieChartSelectDateChanged(time)
                    }
                    // The calendar takes the picked date as is, with no offset, since its picker
                    // was seeded with the selected date itself.
                    ScreenType.Calendar -> onCalendarSelectDateChanged(newDate)
                }
            },
            enterAnimation = tween(250, easing = FastOutSlowInEasing),
            exitAnimation = tween(200, easing = FastOutSlowInEasing),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
