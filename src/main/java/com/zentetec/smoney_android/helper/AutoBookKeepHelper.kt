/*
 * Turns stored regular incomes into bookkeeping records for each check date that has passed.
 * checkAllAutoBookKeep loads every regular income with its categories and hands each one to
 * checkAutoBookKeep on the IO dispatcher. That method loops over past-due check dates. When the
 * income calls for it, the method inserts a BookkeepModel built by getBookKeepModel. It then saves
 * the income's new last-check time. A missing income or category surfaces as an
 * IllegalStateException, which the caller turns into a toast on the main thread.
 */
package com.zentetec.smoney_android.helper

import android.app.Application
import android.util.Log
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryModel
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoBookKeepHelper(
    private val bookkeepRepository: BookkeepRepository,
    private val regularIncomeRepository: RegularIncomeRepository
) {

    val TAG: String = AutoBookKeepHelper::class.java.simpleName

    /**
     * Builds the record from the income and only its first secondary category, throwing
     * IllegalStateException if either is absent; times are stored in seconds, e.g. a
     * needCheckedCalendar of 1,700,000,000,000 ms becomes 1,700,000,000.
     */
    private fun getBookKeepModel(item: RegularIncomeAndCategoryModel): BookkeepModel {
                    val regularIncomeModel = item.regularIncome ?: throw IllegalStateException()
                    val  secondCategoryModel = item.secondaryCategoryModel?.firstOrNull() ?: throw IllegalStateException()

                        return  BookkeepModel(
                            regularCheckedTime = regularIncomeModel.needCheckedCalendar.timeInMillis / 1000,
                            type = secondCategoryModel.type,
                            primaryCateId = secondCategoryModel.primaryCateId,
                            secondCateId = secondCategoryModel.secondaryCateId,
                            title = regularIncomeModel.memo,
                            amount = regularIncomeModel.amount,
                            happenTime = CalendarHelper.getTodayTimeInSecs()
                        )
    }


    suspend fun checkAutoBookKeep(item: RegularIncomeAndCategoryModel) =withContext(Dispatchers.IO){
        item.regularIncome?.let { regularIncomeModel ->
            while (regularIncomeModel.isLastCheckDateBeforeToday){

                if (Constants.DEBUG) Log.e(TAG,"regular income title: ${regularIncomeModel.memo}, lastCheckDate: ${CalendarHelper.getCalendarYMD(regularIncomeModel.lastCheckDateCalendar)}")

                val isNeedAutoBookKeep = regularIncomeModel.isNeedAutoBookKeep

                if (Constants.DEBUG) Log.e(TAG,"regular income title: ${regularIncomeModel.memo}, isNeedAutoBookKeep: ${if(isNeedAutoBookKeep) "true" else "false"}")

                if (isNeedAutoBookKeep){
                    val bookkeepModel = getBookKeepModel(item)

                    val insertRow = bookkeepRepository.insert(bookkeepModel)

                    if (Constants.DEBUG) Log.e(TAG,"regular income title: ${regularIncomeModel.memo}, insertRow: ${insertRow}")
                    regularIncomeModel.updateRealBookkeepTimes()
                }
                regularIncomeModel.updateLastCheckTime(regularIncomeModel.needCheckedCalendar)
                regularIncomeRepository.update(regularIncomeModel)
            }
        }   ?: return@withContext
    }

    suspend fun checkAllAutoBookKeep(application: Application) = withContext(Dispatchers.IO){
        try {
            val allRegularIncomes = regularIncomeRepository.allRegularIncomeAndCategory

            allRegularIncomes.forEach {
                checkAutoBookKeep(it)
            }
        } catch (ex: IllegalStateException){
            withContext(Dispatchers.Main) {
                Utils.showNormalToast(application, application.resources.getString(R.string.read_db_error))
                return@withContext
            }
        }

    }
}
