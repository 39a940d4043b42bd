/*
 * Pairs a date with flags marking whether its adjacent days are also contained.
 */
package com.zentetec.smoney.core.model.bookkeepstreak

import java.time.LocalDate

data class SelectedDayInfo(
    val date: LocalDate,
    val isPreviousContained: Boolean,
    val isNextContained: Boolean
)
