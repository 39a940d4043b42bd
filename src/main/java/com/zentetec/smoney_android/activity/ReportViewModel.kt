/*
 * Builds chart data for a report screen and exposes it as LiveData. For bar charts, bookkeeping
 * records are grouped by secondary category and totalled, and `fetchData` loads the matching
 * category list. `PairCombiner` joins the two lists into one pair and returns null while either is
 * missing. For line charts, `setLineChartData` walks consecutive time buckets from `calStart` and
 * queries the database once per bucket on the IO dispatcher. It collects one `BalanceItem` per
 * bucket that has records and publishes the whole list at the end. A running second-based
 * timestamp is advanced by each bucket's length, so the buckets stay contiguous.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.model.BalanceItem
import com.zentetec.smoney_android.model.SecondaryItem
import com.zentetec.smoney_android.utils.CombinedLiveDataUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportViewModel : ViewModel() {
    private val _balanceList = MutableLiveData<List<BalanceItem>>()
    val balanceList: LiveData<List<BalanceItem>> get() = _balanceList

    private val _barList = MutableLiveData<List<SecondaryItem>>()
    private val _secondaryCategoryList = MutableLiveData<List<SecondaryCategoryModel>>()
    /**
     * The bar totals are the first input and the categories the second, matching the parameter
     * order of `PairCombiner`.
     */
    private val _barChartCombinedData: LiveData<Pair<List<SecondaryItem>, List<SecondaryCategoryModel>>> =
        CombinedLiveDataUtils(_barList, _secondaryCategoryList, PairCombiner)
    val barChartCombinedData: LiveData<Pair<List<SecondaryItem>, List<SecondaryCategoryModel>>> get() = _barChartCombinedData
    /**
     * Flattens every record from all combined models into one list, then groups it by secondary
     * category id. For example, records of category 5 with amounts 10, 20 and 30 become one
     * `SecondaryItem` whose added amount is 60. Empty input posts an empty list.
     */
    fun setBarChartData(combineDbList: List<DBCombineModel>) {
        val bookkeepList = mutableListOf<BookkeepModel>()
        combineDbList.forEach {
            bookkeepList.addAll(it.bookkeepModelList)
        }
        val map = bookkeepList.groupBy { bookkeepModel -> bookkeepModel.secondaryCateId }
        val secondaryList = map.map { secondary ->
            SecondaryItem(secondary.key, secondary.value[0].primaryCateId, 0.0, child = secondary.value).also {
                var amount: Double = 0.0
                secondary.value.onEach { bookkeep ->
                    amount += bookkeep.amount
                }
                it.addAmount(amount)
            }
        }
        // Uses `value` rather than `postValue`, so this must be called on the main thread.
        _barList.value = secondaryList
    }

    /**
     * Returns null until both lists have been set, so a consumer never receives half of the pair.
     */
    private object PairCombiner :
        Function2<List<SecondaryItem>?, List<SecondaryCategoryModel>?, Pair<List<SecondaryItem>, List<SecondaryCategoryModel>>?> {
        override fun invoke(
            list: List<SecondaryItem>?,
            secondaryList: List<SecondaryCategoryModel>?
        ): Pair<List<SecondaryItem>, List<SecondaryCategoryModel>>? {
            list ?: return null
            secondaryList ?: return null
            return Pair(list, secondaryList)
        }
    }

    val secondaryCategoryList: LiveData<List<SecondaryCategoryModel>> get() = _secondaryCategoryList
    val barList: LiveData<List<SecondaryItem>> get() = _barList


    /**
     * Runs in `viewModelScope`, so the queries are cancelled with the ViewModel. Results appear
     * only through `balanceList`, once every bucket has been processed.
     */
    fun setLineChartData(
        calStart: Calendar,
        calEnd: Calendar,
        thisDateDuration: ReportActivity.DATE_DURATION,
        activity: Activity,
    ) {
        var lineDataList = mutableListOf<BalanceItem>()
        viewModelScope.launch {
            // Start of the current bucket, in seconds
            var tempTimeStamp = calStart.timeInMillis / 1000
            // Adds nothing for a bucket with no records or a blank label, so the output holds only
            // buckets that have data. Type 0 counts as expense and any other type as income; for
            // example, type-0 amounts 15 and 5 plus a type-1 amount of 100 give expense 20 and
            // income 100.
            fun setBalanceData(thisTime: String?, nextTime: String?, currentBookkeepList: List<BookkeepModel>) {
                val sortedByBookTime = currentBookkeepList.sortedBy { it.bookDate }
                if (sortedByBookTime.isEmpty()) {
                    return
                } else if (thisTime.isNullOrBlank()) {
                    return
                }
                val expense =
                    sortedByBookTime.filter { it.type == 0 }.sumOf { it.amount }
                val income = sortedByBookTime.filter { it.type != 0 }.sumOf { it.amount }
                val balance = BalanceItem(
                    thisTime = thisTime,
                    expense = expense,
                    income = income,
                    dailyBookkeepList = sortedByBookTime,
                    nextTime = nextTime
                )
                lineDataList.add(balance)
            }
            lineDataList.clear()
            when (thisDateDuration) {
                ReportActivity.DATE_DURATION.MONTH -> {
                    // Builds one bucket per day for `countDays + 1` iterations, since the range is
                    // inclusive, each 86,400 seconds long and labelled by the same day string for
                    // both times.
                    val countDays = CalendarHelper.q.betweenDays(calStart, calEnd)
                    for (date in 0..countDays) {
                        val db = AppDatabase.invoke(activity)
                        val thisStartTime = tempTimeStamp
                        val thisEndTime = tempTimeStamp + 86400
                        val thisTimeStr = CalendarHelper.q.getCalendarD(tempTimeStamp)
                        // The query runs off the main thread, and the coroutine then resumes on
                        // the scope's main dispatcher before the list is touched.
                        val dailyBookkeepList = withContext(Dispatchers.IO) {
                            db.bookkeepDao
                                .findAllByBookTime(thisStartTime, thisEndTime)
                        }
                        setBalanceData(thisTimeStr, thisTimeStr, dailyBookkeepList)
                        tempTimeStamp += 86400
                    }
                }
                // Builds twelve consecutive buckets starting at `calStart`. Bucket i takes the
                // length of month i of the current year, where 0 is January; `calEnd` is not
                // consulted here.
                ReportActivity.DATE_DURATION.YEAR -> {
                    for (month in 0 until 12) {
                        val db = AppDatabase.invoke(activity)
                        val cal = Calendar.getInstance()
                        // Setting the day to 1 before changing the month keeps a day such as 31
                        // from rolling into the following month.
                        cal.set(Calendar.DAY_OF_MONTH, 1)
                        cal.set(Calendar.MONTH, month)
                        // Month length comes from a calendar in the current year with the day set
                        // to the first and the month changed. For example, a 30-day month spans
                        // 2,592,000 seconds.
                        val monthOfDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                        val thisStartTime = tempTimeStamp
                        val thisEndTime = tempTimeStamp + monthOfDays.times(86400)
                        val thisTimeStr = CalendarHelper.q.getCalendarM(tempTimeStamp)
                        val monthBookkeepList = withContext(Dispatchers.IO) {
                            db.bookkeepDao.findAllByBookTime(thisStartTime, thisEndTime)
                        }
                        setBalanceData(thisTimeStr, thisTimeStr, monthBookkeepList)
                        // For a 31-day month this advances the timestamp by 2,678,400 seconds.
                        tempTimeStamp += monthOfDays.times(86400)
                    }
                }
                // Builds `diffMonth + 1` buckets. Each bucket's length comes from `calStart`
                // shifted by the loop index. The full year-month label becomes `thisTime` and the
                // short form is passed as `nextTime`.
                ReportActivity.DATE_DURATION.CUSTOM -> {
                    val diffMonth = CalendarHelper.q.betweenMonth(calStart, calEnd)
                    for (month in 0..diffMonth) {
                        val db = AppDatabase.invoke(activity)
                        // A fresh copy of the start calendar for each month bucket
                        val localCal = calStart.clone() as Calendar
                        localCal.add(Calendar.MONTH, month)
                        val monthOfDays = localCal.getActualMaximum(Calendar.DAY_OF_MONTH)
                        val thisStartTime = tempTimeStamp
                        val thisEndTime = tempTimeStamp + monthOfDays.times(86400)
                        val thisTimeStr = CalendarHelper.q.getCalendarCustomYM(tempTimeStamp)
                        val nextTimeStr =
                            CalendarHelper.q.getCalendarCustomShortYM(tempTimeStamp)
                        val dailyBookkeepList = withContext(Dispatchers.IO) {
                            db.bookkeepDao
                                .findAllByBookTime(thisStartTime, thisEndTime)
                        }
                        setBalanceData(thisTimeStr, nextTimeStr, dailyBookkeepList)
                        tempTimeStamp += monthOfDays.times(86400)
                        localCal.add(Calendar.MONTH, 1)
                    }
                }
                else -> Unit
            }
            // Assigning once after the loop means observers see one complete list rather than
            // partial updates.
            _balanceList.value = lineDataList
        }
    }

    /**
     * A `type` of 1 loads income categories and any other value loads expense categories.
     */
    fun fetchData(activity: Activity, type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dbSecondary = AppDatabase.invoke(activity).secondaryCategoryDao
                var secondaryCateList = when (type) {
                    1 -> dbSecondary.getAllIncome().toMutableList()
                    else -> dbSecondary.getAllExpense().toMutableList()
                }
                // `postValue` is required here because this runs on an IO thread, where setting
                // `value` would throw.
                _secondaryCategoryList.postValue(secondaryCateList)
            }

        }
    }
}
