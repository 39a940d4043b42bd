/*
 * Keeps bookkeeping-streak data by turning bookkeep timestamps into distinct local days, checking
 * whether bookkeeping happened today, and computing a streak count from a day list. The streak
 * count and the encouragement text are stored as string settings under fixed keys, and each has a
 * getter, a setter and a flow. Suspend members run on the injected dispatcher inside runCatching,
 * so a thrown exception, including one from getOrThrow, comes back as a failed Result.
 */
package com.zentetec.smoney.core.data.repository.bookkeepstreak

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import com.zentetec.smoney.core.model.bookkeepstreak.mapToSelectedDayInfo
import com.zentetec.smoney.core.model.database.Setting
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class BookkeepStreakRepositoryImpl(
    private val bookkeepRepository: BookkeepRepository,
    private val settingRepository: SettingRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : BookkeepStreakRepository {

    /**
     * Each epoch-second date becomes a local date in the system zone, and duplicates are dropped
     * before mapping. So three entries on one day yield one SelectedDayInfo. The getter builds a
     * new mapped flow on every access.
     */
    override val selectedDayInfoFlow: Flow<List<SelectedDayInfo>>
        get() = bookkeepRepository.getBookkeepDatesFlow().map { listLong ->
            listLong.asSelectedDayInfoList()
        }

    override suspend fun isBookkeepToday(): Result<Boolean> = withContext(dispatcher) {

        // Because && binds tighter than ||, the bookkeep-date query runs only when nothing was
        // created today and the maximum create time is exactly 0.
        runCatching {
            // This is midnight today in the system zone. plusDays(1) keeps the window at one
            // calendar day, even on a 23- or 25-hour DST day.
            val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            val tomorrow = today.plusDays(1)
            // Falls back to bookkeep dates when the maximum create time is 0
            bookkeepRepository.getIdsByCreateTime(
                startTimeInSec = today.toEpochSecond(),
                exclusiveEndTimeInSec = tomorrow.toEpochSecond()
            ).getOrThrow().isNotEmpty() || bookkeepRepository.getMaximumCreateTime().getOrThrow() == 0L && bookkeepRepository.getIdsByBookkeepDate(
                startTimeInSec = today.toEpochSecond(),
                exclusiveEndTimeInSec = tomorrow.toEpochSecond()
            ).getOrThrow().isNotEmpty()
        }
    }

    private fun List<Long>.asSelectedDayInfoList(): List<SelectedDayInfo> =
        map {
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(it),
                ZoneId.systemDefault()
            ).toLocalDate()
        }
            .distinct()
            .mapToSelectedDayInfo()

    override suspend fun getStreakDays(): Result<Int> = withContext(dispatcher) {

        runCatching {
            // A missing setting or a non-numeric value both count as 0 days.
            settingRepository.getSetting("bookkeep_streak_days").getOrThrow()?.value?.toIntOrNull() ?: 0
        }
    }

    override suspend fun setStreakDays(streakDays: Int): Result<Unit> = withContext(dispatcher) {

        runCatching {
            // The count is saved as a decimal string under the key that getStreakDays and
            // streakDaysFlow parse back.
            settingRepository.upsert(
                Setting(
                    key = "bookkeep_streak_days",
                    value = streakDays.toString()
                )
            ).getOrThrow()
        }
    }

    /**
     * The value is parsed the same way as in getStreakDays, so a null or non-numeric value emits
     * 0.
     */
    override val streakDaysFlow: Flow<Int>
        get() = settingRepository.bookkeepStreakDaysFlow.map { value ->
            value?.toIntOrNull() ?: 0
        }

    override suspend fun setEncourageText(text: String): Result<Unit> = withContext(dispatcher) {

        runCatching {
            settingRepository.upsert(
                Setting(
                    key = "bookkeep_streak_encourage_text",
                    value = text
                )
            ).getOrThrow()
        }
    }

    override suspend fun getEncourageText(): Result<String> = withContext(dispatcher) {

        runCatching {
            // A missing setting gives an empty text.
            settingRepository.getSetting("bookkeep_streak_encourage_text").getOrThrow()?.value ?: ""
        }
    }

    /**
     * A null value emits an empty text, which matches getEncourageText.
     */
    override val encourageTextFlow: Flow<String>
        get() = settingRepository.bookkeepStreakEncourageTextFlow.map { it ?: "" }

    override suspend fun calculateStreakDays(
        selectedDayInfoList: List<SelectedDayInfo>,
        today: ZonedDateTime
    ): Result<Int> {

        return withContext(dispatcher) {
            runCatching {
                // Latest entry dated today or yesterday
                var latestContinuedDateIndex = -1
                // The iterator starts past the last element and walks backward with previous(). It
                // stops at the highest-index entry dated today or yesterday.
                val iterator = selectedDayInfoList.listIterator(selectedDayInfoList.size)
                while (iterator.hasPrevious()) {
                    val selectedDayInfo = iterator.previous()
                    if (selectedDayInfo.date == today.toLocalDate() || selectedDayInfo.date == today.minusDays(
                            1
                        ).toLocalDate()
                    ) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        latestContinuedDateIndex = iterator.nextIndex()
                        break
                    }
                }
                var latestNonContinuedDateIndex = -1
                if (latestContinuedDateIndex != -1) {
                    // Walk back from that entry up to the first one without a contained previous day
                    val reversedSelectedDayInfoList = selectedDayInfoList.subList(0, latestContinuedDateIndex + 1)
                        .reversed()
                    // Example with days 1st, 3rd, 4th, 5th, flags false, false, true, true, and
                    // today the 5th. The scan finds index 3, and the reversed list is 5th, 4th,
                    // 3rd, 1st. The first false flag is at reversed index 2, so the result is 3.
                    for (indexedSelectedDayInfo in reversedSelectedDayInfoList.withIndex()) {
                        if (!indexedSelectedDayInfo.value.isPreviousContained) {
                            latestNonContinuedDateIndex = indexedSelectedDayInfo.index
                            break
                        }
                    }
                    return@runCatching reversedSelectedDayInfoList.subList(
                        0,
                        latestNonContinuedDateIndex + 1
                    ).size
                }
                // No entry is dated today or yesterday, so the streak is 0.
                return@runCatching 0
            }
        }
    }
}
