/*
 * Draws the home screen's calendar tab from one HomeCalendarUiState: a hosted calendar widget, an
 * optional expense, income and balance summary, and a list area that fills the remaining height.
 * Data flows one way. The function reads the selected date, events, totals, load state and items
 * from the state and sends date picks, item clicks and deletions back through its callbacks. It
 * keeps no remembered state of its own. The calendar widget comes from the caller's factory, and
 * calendarIndex is passed along as that factory's argument.
 */
package com.zentetec.smoney.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewbinding.ViewBinding
import com.applandeo.materialcalendarview.CalendarView as AppCalendarView
import com.zentetec.smoney.core.designsystem.component.EmptyContent
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.AutoSizeAmountText
import com.zentetec.smoney.feature.home.component.CalendarView
import com.zentetec.smoney.feature.home.component.DeletableItem
import com.zentetec.smoney.feature.home.component.ErrorView
import com.zentetec.smoney.feature.home.component.LoadingView
import java.time.ZonedDateTime

/**
 * The factory receives an inflater, an optional parent, an attach flag and an integer key, and
 * must return both the view binding and the calendar view inside it. CalendarView is what calls
 * it, so this function only forwards it.
 */
@Composable
internal fun HomeCalendarContent(
    calendarViewFactory: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean, factoryKey: Int,
    ) -> Pair<ViewBinding, AppCalendarView>,
    resource: HomeCalendarUiState,
    calendarIndex: Int,
    onSelectorDateChanged: (ZonedDateTime) -> Unit,
    onItemClick: (HomeItemResource) -> Unit,
    onItemDelete: (HomeItemResource) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expense = resource.expense
    val income = resource.income
    // The balance is derived here, not read from the state. For example, income 500.0 and expense
    // 320.0 give 180.0, and income 0.0 with expense 50.0 gives -50.0.
    val balance = income - expense

    Column(modifier = modifier) {
        CalendarView(
            factory = calendarViewFactory,
            date = resource.selectDate,
            factoryArg = calendarIndex,
            events = resource.events,
            onSelectorDateChanged = onSelectorDateChanged,
            modifier = Modifier.fillMaxWidth(),
        )
        Divider(color = SMoneyTheme.colors.border, thickness = 2.dp)

        // The summary row is hidden only when both totals are exactly 0.0. If income and expense
        // are equal but nonzero, the row still shows, with a balance of 0.0.
        if (expense != 0.0 || income != 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Each of the three label and amount cells has weight 1f, so they split the row
                // width equally. The second and third cells add 4 dp of start padding to separate
                // them.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(SMoneyStrings.expenseAbbr) + "：",
                        color = SMoneyTheme.colors.onBackground,
                        fontSize = 14.sp,
                    )
                    // Each amount is given a size range from 14 sp down to 12 sp, with the largest
                    // size matching the 14 sp label beside it.
                    AutoSizeAmountText(
                        amount = expense,
                        color = SMoneyTheme.colors.expense,
                        maxFontSize = 14.sp,
                        minFontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                    )
                }

                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(SMoneyStrings.incomeAbbr) + "：",
                        color = SMoneyTheme.colors.onBackground,
                        fontSize = 14.sp,
                    )
                    AutoSizeAmountText(
                        amount = income,
                        color = SMoneyTheme.colors.income,
                        maxFontSize = 14.sp,
                        minFontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                    )
                }

                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(SMoneyStrings.balanceAbbr) + "：",
                        color = SMoneyTheme.colors.onBackground,
                        fontSize = 14.sp,
                    )
                    AutoSizeAmountText(
                        amount = balance,
                        color = SMoneyTheme.colors.balance,
                        maxFontSize = 14.sp,
                        minFontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                    )
                }
            }
            Divider(color = SMoneyTheme.colors.border, thickness = 2.dp)
        }

        // weight(1f) inside the Column gives this box whatever height remains after the calendar,
        // the divider and the optional summary. This gives the LazyColumn below a bounded height
        // to scroll within.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The branches are checked in order. Loading and Failure take priority over the data,
            // so items held in the state are not shown during a load or after a failure. An empty
            // list shows EmptyContent only when the load state is neither of those two.
            when {
                resource.loadDataState == LoadDataState.Loading -> {
                    LoadingView(modifier = Modifier.fillMaxSize())
                }

                resource.loadDataState == LoadDataState.Failure -> {
                    ErrorView(modifier = Modifier.fillMaxSize())
                }

                resource.data.isEmpty() -> {
                    EmptyContent(
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(SMoneyTheme.colors.surface),
                    ) {
                        val items = resource.data
                        // Item clicks and deletes are handed straight to the callbacks with the
                        // tapped item. Removing an item from the list is left to whoever updates
                        // resource.data.
                        itemsIndexed(items) { i, item ->
                            DeletableItem(
                                data = item,
                                onClick = { onItemClick(item) },
                                onDelete = { onItemDelete(item) },
                            )
                            // The last item gets a thick border instead of the inset divider
                            if (i == resource.data.lastIndex) {
                                Divider(color = SMoneyTheme.colors.border, thickness = 2.dp)
                            } else {
                                // This uses the default divider thickness with 8 dp of horizontal
                                // inset, so rows inside the list look lighter than the full-width
                                // 2 dp border after the last row.
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .background(SMoneyTheme.colors.divider),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
