package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

/** The report's date ranges in segment order; the ordinal is stored and passed on as an Int. */
enum class RangeType(val textResId: Int) {
    Month(SMoneyStrings.month),
    SixMonth(SMoneyStrings.lastSixMonthsAbbr),
    Year(SMoneyStrings.year),
    Custom(SMoneyStrings.custom)
}
