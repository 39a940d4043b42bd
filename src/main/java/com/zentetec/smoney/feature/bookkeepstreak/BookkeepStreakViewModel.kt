/*
 * Builds the bookkeeping streak screen state by merging preferences, the user id and three streak
 * flows from the repository into one StateFlow. The streak flows are restarted whenever the last
 * personal DB sync time changes. Each combined emission becomes a Shown state, with a missing
 * streak count read as 0 and the current time taken at that moment. The state starts as Loading
 * and stays shared for five seconds after the last collector leaves.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.PrefsData
import java.time.DayOfWeek
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class BookkeepStreakViewModel(
    bookkeepStreakRepository: BookkeepStreakRepository,
    prefsRepository: PrefsRepository,
    userDataRepository: UserDataRepository
) : ViewModel() {

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * The Triple holds selected days, encourage key and streak count in that order, and Quintuple
     * reorders them to match the destructuring below.
     */
    internal val bookkeepStreakUiState: StateFlow<BookkeepStreakUiState> = combine(
        prefsFlow
            .map { it.lastSyncPersonalDBTimeInSec }
            .distinctUntilChanged()
            // Re-subscribe to the streak data whenever the personal DB was synced again
            .flatMapLatest {
                // Nothing passes downstream until each of the three repository flows has emitted
                // at least once.
                combine(
                    bookkeepStreakRepository.selectedDayInfoFlow,
                    bookkeepStreakRepository.encourageTextFlow,
                    bookkeepStreakRepository.streakDaysFlow,
                ) { a, b, c -> Triple(a, b, c) }
            },
        prefsFlow,
        userDataRepository.userDataFlow.map { it.moneyUserId },
    ) { triple, prefsData, moneyUserId ->
        Quintuple(
            triple.first,
            triple.third,
            prefsData,
            moneyUserId,
            triple.second
        )
    }.map { (selectedDayList, streakDays, prefsData, moneyUserId, encourageTextKey) ->
        BookkeepStreakUiState.Shown(
            userId = moneyUserId.takeIf {
                // The id is kept only if it parses as a positive integer, so "42" stays while "0",
                // "-3" or "abc" become null.
                val id = it.toIntOrNull()
                id != null && id > 0
            },
            firstDayOfWeek = prefsData.startDayOfWeek.asFirstDayOfWeek(),
            languageValue = prefsData.language.asLanguageValue(),
            today = ZonedDateTime.now(),
            selectedDates = selectedDayList,
            streakCount = streakDays ?: 0,
            encourageText = EncourageText.entries.firstOrNull {
                // Yields null when no entry has a matching settingKey.
                it.settingKey == encourageTextKey
            },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), BookkeepStreakUiState.Loading)

    /**
     * Values 1 to 6 map to Monday through Saturday, and any other number, such as 0 or 7, falls
     * back to Sunday.
     */
    private fun Int.asFirstDayOfWeek(): DayOfWeek = when(this){
        1 -> DayOfWeek.MONDAY
        2 -> DayOfWeek.TUESDAY
        3 -> DayOfWeek.WEDNESDAY
        4 -> DayOfWeek.THURSDAY
        5 -> DayOfWeek.FRIDAY
        6 -> DayOfWeek.SATURDAY
        else -> DayOfWeek.SUNDAY
    }
}
