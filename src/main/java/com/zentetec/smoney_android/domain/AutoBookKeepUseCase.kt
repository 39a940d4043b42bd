/*
 * Catches up recurring entries for each regular income, one calendar day at a time, from its
 * stored last check date through today. checkAllAutoBookKeep passes every income to
 * checkAutoBookKeep. That method advances a working copy day by day, asks isNeedAutoBookKeep
 * whether each day is due and builds entries through getBookKeepModel. Writes happen only after
 * the walk, and all dates use the system default time zone.
 */
package com.zentetec.smoney_android.domain

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.core.model.database.RegularIncomeWithCategory
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

@Factory
class AutoBookKeepUseCase(
    private val bookkeepRepository: BookkeepRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * A running count of the entries this instance has created across calls; nothing in this class
     * reads it.
     */
    var times = 0
    val tag = AutoBookKeepUseCase::class.java.simpleName
    /**
     * Throws if the income or its first secondary category is missing; bookDate is the booked day,
     * not now.
     */
    private fun getBookKeepModel(item: RegularIncomeWithCategory, lastCheckDate: Long): Bookkeep {
        val regularIncome = item.regularIncome
            ?: throw IllegalStateException()
        val categorySecondary = item.categorySecondary?.firstOrNull()
            ?: throw IllegalStateException()
        return Bookkeep(
            type = categorySecondary.type,
            primaryCateId = categorySecondary.primaryCateId,
            secondaryCateId = categorySecondary.secondaryCateId,
            memo = regularIncome.memo,
            amount = regularIncome.amount,
            bookDate = lastCheckDate,
            updateTime = ZonedDateTime.now().toEpochSecond(),
            createTime = ZonedDateTime.now().toEpochSecond()
        )
    }

    /**
     * Returns true while the stored instant falls before midnight today in the system zone, which
     * keeps the catch-up loop going; a zero value counts as never initialized and throws.
     */
    private fun isLastCheckDateBeforeToday(lastCheckDate: Long): Boolean {
        val lastCheckZonedDate: ZonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(lastCheckDate), ZoneId.systemDefault()
        )
        if (lastCheckDate == 0L) {
            throw IllegalStateException("lastCheckDate has not been initialized..")
        }
        return lastCheckZonedDate.isBefore(
            ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        )
    }

    private fun isMatchPeriodDay(
        regularIncome: RegularIncome,
        date: ZonedDateTime
    ): Boolean {
        // WEEK compares ISO day numbers, 1 for Monday through 7 for Sunday; MONTH compares the day
        // of the month, so 31 matches only months that have a 31st; YEAR reads periodDay as month
        // then day, so [3, 15] matches 15 March only.
        return when (regularIncome.frequency) {
            RegularFrequencyTypeValue.WEEK.id -> {
                regularIncome.periodDay.contains(date.dayOfWeek.value)
            }
            RegularFrequencyTypeValue.MONTH.id -> {
                regularIncome.periodDay.contains(date.dayOfMonth)
            }
            RegularFrequencyTypeValue.YEAR.id -> {
                date.monthValue == regularIncome.periodDay[0].toInt() && date.dayOfMonth == regularIncome.periodDay[1].toInt()
            }
            else -> false
        }
    }

    private fun isNeedAutoBookKeep(regularIncome: RegularIncome, date: ZonedDateTime): Boolean {
        if (regularIncome.isDisabled) {
            return false
        }

        // Zero means there is no limit. Otherwise booking stops once the real count reaches the
        // expected count, and because the loop raises realBookkeepTimes on its copy, the cap also
        // holds within a single catch-up run.
        if (regularIncome.expectedBookkeepTimes != 0) {
            if (regularIncome.expectedBookkeepTimes <= regularIncome.realBookkeepTimes) {
                return false
            }
        }
        // 未來的定期自動記帳不列入記錄範圍
        val startDate = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(regularIncome.startTimeInSec.toLong()), ZoneId.systemDefault()
        ).truncatedTo(ChronoUnit.DAYS)
        // Both sides are truncated to the day, so an income that starts at 18:00 still books on
        // its start day.
        if (date.truncatedTo(ChronoUnit.DAYS).isBefore(startDate)) {
            return false
        }

        return isMatchPeriodDay(regularIncome, date)
    }

    suspend fun checkAllAutoBookKeep(): Result<Unit> {
        // Items run in order; the first exception stops the rest and is returned as a failure,
        // while incomes already handled stay written.
        return withContext(Dispatchers.IO) {
            try {
                regularIncomeRepository.getAllRegularIncomeAndCategory().forEach {
                    checkAutoBookKeep(it)
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    suspend fun checkAutoBookKeep(item: RegularIncomeWithCategory) {
        withContext(Dispatchers.IO) {
            var regularIncome = item.regularIncome?.copy() ?: return@withContext
            var lastCheckDate = regularIncome.lastCheckDate
            var bookKeepModels = mutableListOf<Bookkeep>()
            // Example: a stored value of midnight three days ago checks two days ago, yesterday
            // and today, then stops, because today's midnight is not before itself.
            while (isLastCheckDateBeforeToday(lastCheckDate)) {
                val nextCheckDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(lastCheckDate), ZoneId.systemDefault()
                )
                    .plusDays(1)
                lastCheckDate = nextCheckDate.toEpochSecond()
                if (isNeedAutoBookKeep(regularIncome, nextCheckDate)) {
                    // insert to db
                    val categorySecondaryName = item.categorySecondary?.firstOrNull()?.name
                        .orEmpty()
                    analyticsHelper.logRegularBookkeepSuccessAdded(categorySecondaryName = categorySecondaryName)
                    bookKeepModels.add(
                        getBookKeepModel(
                            item, lastCheckDate
                        )
                    )

                    // update
                    regularIncome = regularIncome.copy(
                        realBookkeepTimes = regularIncome.realBookkeepTimes + 1,
                        lastCheckDate = lastCheckDate
                    )
                    times++
                } else {
                    // update
                    regularIncome = regularIncome.copy(
                        lastCheckDate = lastCheckDate
                    )
                }
            }
            // The insert runs even when the list is empty; the income is then saved with its
            // advanced lastCheckDate, so a later call resumes from there instead of booking these
            // days again.
            bookkeepRepository.insert(bookKeepModels.toList())
            regularIncomeRepository.update(regularIncome)
        }
    }

}
