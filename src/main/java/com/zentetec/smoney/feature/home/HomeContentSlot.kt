/*
 * Wraps the home screen's state and callbacks in one object that a host layout can call as
 * composable content taking PaddingValues. The constructor captures every value once. Each call
 * passes them in order to HomeContent, reads the sheet flag, and applies the host's padding as a
 * modifier.
 */
package com.zentetec.smoney.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding
import com.applandeo.materialcalendarview.CalendarView
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import java.time.ZonedDateTime
import kotlin.Pair

/**
 * It implements the composable function type, so an instance fits wherever a (PaddingValues) ->
 * Unit composable lambda is expected. All captured values stay fixed for the instance's life
 * except sheetVisible, whose value is read on each call.
 */
class HomeContentSlot(
    private val screenType: ScreenType,
    private val pieChartState: HomePieChartUiState,
    private val calendarState: HomeCalendarUiState,
    private val vipState: VipState,
    private val language: LanguageValue,
    private val totalBudget: Int,
    private val isSearchVisible: Boolean,
    private val isSearchLoading: Boolean,
    private val isSearchButtonEnabled: Boolean,
    private val isSearchEmpty: Boolean,
    private val calendarKey: Long,
    private val pagerState: PagerState,
    private val showCaseState: IntroShowCaseState?,
    private val listState: LazyListState,
    private val calendarFactory: (LayoutInflater, ViewGroup, Boolean, Int) -> Pair<ViewBinding, CalendarView>,
    private val onTextChange: (String) -> Unit,
    private val onDate1: (ZonedDateTime) -> Unit,
    private val onDate2: (ZonedDateTime) -> Unit,
    private val onDate3: (ZonedDateTime) -> Unit,
    private val onDate4: (ZonedDateTime) -> Unit,
    private val onDate5: (ZonedDateTime) -> Unit,
    private val onDate6: (ZonedDateTime) -> Unit,
    private val onDate7: (ZonedDateTime) -> Unit,
    private val onItem: (HomeItemResource) -> Unit,
    private val onItemSuspend: suspend (HomeItemResource) -> Boolean,
    private val onFlag: (Boolean) -> Unit,
    private val onBudget: (Budget) -> Unit,
    private val sheetVisible: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The arguments are positional, so their order here must match HomeContent's parameter
        // list exactly. sheetVisible.value is read during composition, so changing it recomposes
        // this slot, and the dismiss lambda writes false back into the same state. showCaseState
        // is asserted non-null and the calendar adapter asserts parent non-null, so a null in
        // either throws NullPointerException at call time.
        HomeContent(
            screenType,
            pieChartState,
            calendarState,
            vipState,
            language,
            totalBudget,
            isSearchVisible,
            isSearchLoading,
            isSearchButtonEnabled,
            isSearchEmpty,
            calendarKey,
            sheetVisible.value,
            pagerState,
            showCaseState!!,
            listState,
            { inflater, parent, attach, id -> calendarFactory(inflater, parent!!, attach, id) },
            onTextChange,
            onDate1,
            onDate2,
            onDate3,
            onDate4,
            onDate5,
            onDate6,
            onDate7,
            onItem,
            onItemSuspend,
            onFlag,
            onBudget,
            { sheetVisible.value = false },
            modifier = Modifier.padding(paddingValues),
        )
    }
}
