/*
 * Runs the automatic bookkeeping check once at construction and sets hasRegularIncomeCheckFinished
 * when it ends. It also holds the chosen date and loads bookkeeping records for a time range,
 * grouped by day with expense and income totals. calendarChoose is shared mutable state:
 * configureCalendar and setChooseMonth change it, but only configureCalendar and
 * notifyCalendarChange push it to calendarLiveData. fetchBookkeepList keeps one load at a time and
 * posts its result to the list from getCalendarBookkeepList.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.helper.AutoBookKeepHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.model.BookkeepByDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application, private val regularIncomeRepository: RegularIncomeRepository, private val bookkeepRepository: BookkeepRepository) : AndroidViewModel(application) {
    val TAG: String = MainViewModel::class.java.simpleName
    private val autoBookKeepHelper = AutoBookKeepHelper(bookkeepRepository, regularIncomeRepository)
    /**
     * Starts false and becomes true only after checkAllAutoBookKeep returns; it is set on
     * viewModelScope's main dispatcher.
     */
    val hasRegularIncomeCheckFinished = MutableLiveData(false)

    // 日曆詳情
    var calendarChoose: Calendar = Calendar.getInstance()

    /**
     * Emits the calendarChoose object itself, not a copy, so observers share later changes to it.
     */
    private val calendarNotifier = MutableLiveData<Calendar>()
    val calendarLiveData: LiveData<Calendar> = calendarNotifier

    private val calendarBookkeepList = MutableLiveData<List<BookkeepByDate>>()

    private var fetchJob: Job? = null

    init {
        checkRegularIncome()
    }

    private fun checkRegularIncome() {
        viewModelScope.launch {
            autoBookKeepHelper.checkAllAutoBookKeep(getApplication())

            hasRegularIncomeCheckFinished.value = true
        }

    }

    fun configureCalendar(block: (Calendar) -> Unit) {
        block(calendarChoose)
        notifyCalendarChange()
    }

    fun fetchBookkeepList(activity: Activity, startCalendar: Calendar, endCalendar: Calendar) {
        // The previous job is captured before fetchJob is replaced, so the new coroutine can
        // cancel it and wait for it to finish before querying.
        val currentJob = fetchJob

        fetchJob = viewModelScope.launch {
            if (currentJob != null && currentJob.isActive) {
                currentJob.cancelAndJoin()
            }

            withContext(Dispatchers.IO) {
                val bookkeeps = AppDatabase(activity).getBookkeepDao().findAllByBookTime(
                        startCalendar.timeInMillis / 1000,
                        endCalendar.timeInMillis / 1000
                ).sortedBy { it.bookDate }
                // mutableMapOf keeps insertion order, and the input is sorted, so day groups come
                // out in ascending date order.
                val bookkeepMap = mutableMapOf<String, MutableList<BookkeepModel>>()

                bookkeeps.forEach { bookkeep ->
                    // 加入 map
                    val date = CalendarHelper.getCalendarYMDE(bookkeep.bookDate)
                    val list = bookkeepMap.getOrPut(date, { mutableListOf() })
                    list.add(bookkeep)
                }

                val list = mutableListOf<BookkeepByDate>()
                bookkeepMap.forEach { (_, value) ->
                    val calendar = Calendar.getInstance()
                    // Each group holds at least one record, so value[0] exists; the day's calendar
                    // is taken from its first record.
                    calendar.timeInMillis = value[0].bookDate * 1000
                    CalendarHelper.setHMSToZero(calendar)

                    val bookkeepByDate = BookkeepByDate(calendar, 0.0, 0.0, value)
                    value.forEach {
                        // type 0 is an expense, anything else an income
                        if (it.type == 0) {
                            bookkeepByDate.addExpense(it.amount)
                        } else {
                            bookkeepByDate.addIncome(it.amount)
                        }
                    }

                    list.add(bookkeepByDate)
                }

                // Throws if a newer fetch cancelled this job, so a stale list is never posted;
                // postValue is used because this runs on the IO dispatcher.
                ensureActive()
                calendarBookkeepList.postValue(list)
            }
        }


    }

    fun getCalendarBookkeepList(): LiveData<List<BookkeepByDate>> = calendarBookkeepList

    fun notifyCalendarChange() {
        calendarNotifier.value = calendarChoose
    }

    /**
     * A lenient Calendar rolls a missing day into the next month, e.g. day 31 with month February.
     * The check then steps back a month and passes it to CalendarHelper.getMonthLast. Observers
     * are not notified here.
     */
    fun setChooseMonth(month: Int) {
        calendarChoose[Calendar.MONTH] = month

        if (calendarChoose[Calendar.MONTH] != month) {
            calendarChoose[Calendar.MONTH] = calendarChoose[Calendar.MONTH] - 1
            calendarChoose = CalendarHelper.getMonthLast(calendarChoose)
        }
    }
}
