/*
 * Accumulates one day's totals through addExpense and addIncome, while balance follows the latest
 * totals and the date string is formatted once from the calendar.
 */
package com.zentetec.smoney_android.model

import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney_android.helper.CalendarHelper
import java.util.Calendar

data class BookkeepByDate(
    val calendar: Calendar,
    var expense: Double,
    var income: Double,
    val bookkeepList: List<Bookkeep>
) {
    // Recomputed from income and expense on every read
    var balance = 0.0
        get() {
            // The getter overwrites the field, so any value assigned to balance is lost on the
            // next read.
            field = income - expense
            return field
        }

    var date = ""

    init {
        // Computed only at construction, so later changes to the mutable calendar do not update
        // date.
        date = CalendarHelper.getCalendarYMDE(calendar.timeInMillis)
    }

    fun addExpense(money: Double) {
        expense += money
    }

    fun addIncome(money: Double) {
        income += money
    }
}
