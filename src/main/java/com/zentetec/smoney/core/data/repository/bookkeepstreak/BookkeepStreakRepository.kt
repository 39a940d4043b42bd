/*
 * Declares the bookkeeping-streak data contract. Three flows expose selected days, the streak
 * count and an encouragement text, while suspend calls read, write or compute values and report
 * failures through Result instead of throwing.
 */
package com.zentetec.smoney.core.data.repository.bookkeepstreak

import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface BookkeepStreakRepository {
    val selectedDayInfoFlow: Flow<List<SelectedDayInfo>>
    val streakDaysFlow: Flow<Int>
    val encourageTextFlow: Flow<String>

    suspend fun isBookkeepToday(): Result<Boolean>
    suspend fun getStreakDays(): Result<Int>
    suspend fun setStreakDays(streakDays: Int): Result<Unit>
    suspend fun setEncourageText(text: String): Result<Unit>
    suspend fun getEncourageText(): Result<String>

    suspend fun calculateStreakDays(
        selectedDayInfoList: List<SelectedDayInfo>,
        today: ZonedDateTime,
    ): Result<Int>
}
