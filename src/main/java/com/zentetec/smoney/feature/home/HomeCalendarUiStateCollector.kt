/*
 * Turns each emitted list of home items into one HomeCalendarUiState for the month of time. It
 * totals the expense and income amounts, loads that month's events through the view model's
 * repository, sorts the items by type and checks whether time matches today. Each upstream list
 * yields one downstream emission, marked LoadDataState.Success and carrying whether any
 * notification is new.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.FlowCollector

class HomeCalendarUiStateCollector(
    private val collector: FlowCollector<HomeCalendarUiState>,
    private val viewModel: HomeViewModel,
    private val time: ZonedDateTime,
    private val today: ZonedDateTime,
    private val status: NotificationStatus,
) : FlowCollector<List<HomeItemResource>> {
    override suspend fun emit(value: List<HomeItemResource>) {
        // Items that are not EXPENSE add 0.0, so an empty list gives 0.0; for example, expenses of
        // 12.5 and 7.5 plus one income give 20.0.
        val expense: Double = value.sumOf {
            if (it.type == BookkeepTypeValue.EXPENSE.type) {
                it.amount
            } else {
                0.0
            }
        }
        val income: Double = value.sumOf {
            if (it.type == BookkeepTypeValue.INCOME.type) {
                it.amount
            } else {
                0.0
            }
        }
        // Events of the displayed month; an empty list when loading fails.
        val rewardList = viewModel.bookkeepRepository.getEvents(
            time.with(TemporalAdjusters.firstDayOfMonth()).toEpochSecond(),
            time.plusMonths(1L).with(TemporalAdjusters.firstDayOfMonth()).toEpochSecond(),
        ).getOrDefault(emptyList())
        // The sort is stable, so items of the same type keep their upstream order.
        val bookkeepList = value.sortedWith(
            compareBy<HomeItemResource> {
                it.type
            }
        )
        // isEqual compares instants, so the same moment in two different zones still counts as
        // today.
        val isToday = time.isEqual(today)
        collector.emit(
            HomeCalendarUiState(time, bookkeepList, rewardList, isToday, expense, income, LoadDataState.Success, status.isAnyNewNotification())
        )
    }
}
