/*
 * Builds the screen state for recurring income entries and offers the actions the screen runs on
 * them. A repository flow of income records joined with their categories is mapped into a list of
 * display items, and each start date is formatted with a pattern chosen from the stored language
 * preference. The suspend methods fetch one record, restart its schedule or toggle it on and off,
 * each calling the repository directly.
 */
package com.zentetec.smoney.feature.regular

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.database.RegularIncome
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class RegularViewModel(
    prefsRepository: PrefsRepository,
    private val regularIncomeRepository: RegularIncomeRepository,
) : ViewModel() {

    /**
     * Both a missing record and a failed lookup come back as null, so callers cannot tell them
     * apart.
     */
    suspend fun getRegularIncome(id: Int): RegularIncome? = regularIncomeRepository
        .getRegularIncomeById(id)
        .getOrNull()

    /**
     * A failure from either repository call is rethrown by getOrThrow and caught by runCatching,
     * so it comes back as a failed Result instead of escaping.
     */
    suspend fun restartRegular(id: Int): Result<Unit> = runCatching {
        val startTime = regularIncomeRepository.getStartTimeById(id).getOrThrow() ?: 0

        // Start of yesterday, used when no start time is stored
        val now = ZonedDateTime
            .now()
            .minusDays(1)
            .truncatedTo(ChronoUnit.DAYS)

        // One day before the stored start time
        val initTime = ZonedDateTime
            .ofInstant(Instant.ofEpochSecond(startTime.toLong()), ZoneId.systemDefault())
            .minusDays(1)

        // Both candidates are computed, but only a start time of exactly 0 picks yesterday's
        // midnight. For example, a stored start of 86400 gives a lastCheckDate of 0 in a zone with
        // a fixed offset.
        val lastTriggerTime = if (startTime == 0) now.toEpochSecond() else initTime.toEpochSecond()

        regularIncomeRepository.restart(
            id = id,
            lastCheckDate = lastTriggerTime,
        ).getOrThrow()
    }

    /**
     * Passes the repository's Result through unchanged.
     */
    suspend fun setDisabled(
        id: Int,
        isDisabled: Boolean,
    ): Result<Unit> = regularIncomeRepository.updateDisabled(
        id = id,
        isDisabled = isDisabled
    )

    /**
     * Starts as Loading and keeps the upstream collection alive for 5000 ms after the last
     * subscriber leaves, so a short gap between subscribers does not restart the query.
     */
    val regularUiState: StateFlow<RegularUiState> = regularIncomeRepository.getRegularIncomeWithCategoryFlow().map { data ->
        val prefData = prefsRepository.prefsFlow.value
        // An unknown or unmatched language id falls back to English.
        val language = LanguageValue.values().firstOrNull { it.id == prefData.language }
            ?: LanguageValue.English

        // The when is exhaustive over the three languages, so adding a language value means adding
        // a branch here.
        val startTimePattern = when (language) {
            LanguageValue.TraditionalChinese -> "yyyy/MM/dd"
            LanguageValue.SimplifiedChinese -> "yyyy/MM/dd"
            LanguageValue.English -> "MMM dd, yyyy"
        }

        RegularUiState.Shown(
            languageValue = language,
            items = data.mapNotNull { item ->
                val regularIncome = item.regularIncome
                // Only the first secondary category attached to the record is used.
                val categorySecondary = item.categorySecondary?.firstOrNull()
                val bookkeepType = BookkeepTypeValue.values().firstOrNull { type ->
                    categorySecondary != null && type.type == categorySecondary.type
                }
                val frequency = RegularFrequencyTypeValue.values().firstOrNull { type ->
                    regularIncome != null && type.id == regularIncome.frequency
                }

                // A start time of zero or less gives no date text instead of a formatted epoch
                // date. Other values are formatted in the device's time zone.
                val startTimeText = if (regularIncome != null && regularIncome.startTimeInSec > 0) {
                    DateTimeFormatter
                        .ofPattern(startTimePattern)
                        .format(
                            ZonedDateTime
                                .ofInstant(
                                    Instant.ofEpochSecond(regularIncome.startTimeInSec.toLong()),
                                    ZoneId.systemDefault()
                                )
                        )
                } else null

                // A record missing its income data, category, bookkeep type or frequency match is
                // left out of the list entirely.
                if (regularIncome == null
                    || categorySecondary == null
                    || bookkeepType == null
                    || frequency == null
                ) {
                    return@mapNotNull null
                }

                RegularItem(
                    regularId = regularIncome.id,
                    name = regularIncome.memo,
                    amount = regularIncome.amount,
                    iconResName = categorySecondary.iconUrl,
                    categoryPrimaryId = categorySecondary.primaryCateId,
                    categorySecondaryName = categorySecondary.name,
                    bookkeepType = bookkeepType,
                    frequencyType = frequency,
                    periodDay = regularIncome.periodDay,
                    expectedBookkeepTimes = regularIncome.expectedBookkeepTimes,
                    realBookkeepTimes = regularIncome.realBookkeepTimes,
                    startTime = startTimeText,
                    isDisabled = regularIncome.isDisabled,
                )
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = RegularUiState.Loading
    )
}
