/*
 * Converts each date selection action into a pair of the model's day count between now and the
 * selected date, together with the selected time in milliseconds.
 */
package com.zentetec.smoney.feature.bookkeep

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class SelectedDatePairCollector(
    private val collector: FlowCollector<Pair<Int, Long>>,
    private val model: BookkeepViewModel,
) : FlowCollector<BookkeepUiAction.SelectedDate> {
    override suspend fun emit(value: BookkeepUiAction.SelectedDate) {
        val dateAction = value
        val base = Calendar.getInstance()
        // The day offset is added to the action's instant, so an offset of -1 moves it to the same
        // clock time on the previous day.
        val selected = Calendar.getInstance().apply {
            timeInMillis = dateAction.timeInMillis
            add(Calendar.DATE, dateAction.offset)
        }
        val days = model.betweenDays(base, selected)
        val result = days to selected.timeInMillis
        collector.emit(result)
    }
}
