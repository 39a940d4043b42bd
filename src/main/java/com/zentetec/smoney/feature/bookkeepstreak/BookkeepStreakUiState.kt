/*
 * Models the streak screen as either Loading or Shown, where Shown holds the user, week start,
 * language, today's time, selected days, streak count and optional encouragement.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import java.time.DayOfWeek
import java.time.ZonedDateTime

internal sealed class BookkeepStreakUiState {
    object Loading : BookkeepStreakUiState()

    /**
     * Only userId and encourageText may be null.
     */
    data class Shown(
        val userId: String?,
        val firstDayOfWeek: DayOfWeek,
        val languageValue: LanguageValue,
        val today: ZonedDateTime,
        val selectedDates: List<SelectedDayInfo>,
        val streakCount: Int,
        val encourageText: EncourageText?,
    ) : BookkeepStreakUiState()
}
