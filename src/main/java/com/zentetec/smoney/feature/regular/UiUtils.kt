/*
 * Builds the short label for a regular item's repeat schedule from frequencyType and periodDay,
 * using English wording when languageValue is English and the other wording otherwise. Weekly
 * schedules become one resource label or a list of day names, monthly ones list day numbers up to
 * limit, and yearly ones show a month and a day. Any exception while building, such as an index
 * out of range, makes the whole result "[Unknown]".
 */
package com.zentetec.smoney.feature.regular

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.MonthValue
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

private fun getDaySuffix(date: Int): String {
    if (date !in 1..31) return ""

    // 11, 12 and 13 take "th" even though their last digit is 1, 2 or 3; without this check 12
    // would become "12nd".
    if (date in 11..13) return "th"

    // Otherwise the last digit decides: 22 % 10 = 2 gives "22nd", and 31 gives "31st".
    return when (date % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

@Composable
fun RegularItem.getDecorativePeriodDayText(
    languageValue: LanguageValue,
    limit: Int,
): String = runCatching {
    val builder = StringBuilder()

    when (frequencyType) {
        RegularFrequencyTypeValue.WEEK -> {
            periodDay.apply {
                // Only exactly 6 and 7 get the weekend label, and only exactly 1 to 5 the weekday
                // label; any other mix falls through to the day list.
                when {
                    size == 7 -> {
                        builder.append(stringResource(SMoneyStrings.everyday))
                    }

                    containsAll(listOf(6, 7)) && size == 2 -> {
                        builder.append(stringResource(SMoneyStrings.weekends))
                    }

                    containsAll(listOf(1, 2, 3, 4, 5)) && size == 5 -> {
                        builder.append(stringResource(SMoneyStrings.weekdays))
                    }

                    else -> {
                        if (languageValue == LanguageValue.English) {
                            builder.append("Weekly / ")
                        }

                        // Day values are 1-based, so value 1 reads element 0 of
                        // regular_week_values; names are joined by commas, with none after the
                        // last.
                        forEachIndexed { index, value ->
                            builder.append(stringArrayResource(R.array.regular_week_values)[value - 1])
                            if (index != lastIndex) {
                                builder.append(",")
                            }
                        }
                    }
                }
            }
        }

        RegularFrequencyTypeValue.MONTH -> {
            when (languageValue) {
                LanguageValue.English -> {
                    builder.append("Monthly / ")

                    // The labeled run lets return@loop stop the whole forEachIndexed once limit is
                    // reached. With limit 2 and periodDay [1, 15, 28], the result is "Monthly /
                    // 1st 15th...etc", and a limit of 0 or less gives only the prefix and the
                    // marker.
                    run loop@{
                        periodDay.forEachIndexed { index, value ->
                            if (index >= limit) {
                                builder.append("...etc")
                                return@loop
                            }

                            builder.append("$value${getDaySuffix(value)}")

                            if (index != periodDay.lastIndex && index < limit - 1) {
                                builder.append(" ")
                            }
                        }
                    }
                }

                else -> {
                    builder.append("每月")

                    run loop@{
                        periodDay.forEachIndexed { index, value ->
                            if (index >= limit) {
                                builder.append("...等")
                                // Unlike the English branch, this overflow marker also appends the
                                // total count of days in periodDay.
                                builder.append(periodDay.size)
                                builder.append("天")
                                return@loop
                            }

                            builder.append(value)
                            builder.append("日")

                            if (index < periodDay.lastIndex && index < limit - 1) {
                                builder.append(" ")
                            }
                        }
                    }
                }
            }
        }

        RegularFrequencyTypeValue.YEAR -> {
            // periodDay holds a 1-based month at index 0 and the day at index 1; a month outside
            // the entries range throws, so the label falls back to "[Unknown]".
            val monthValue = MonthValue.entries[periodDay[0] - 1]

            when (languageValue) {
                LanguageValue.English -> {
                    builder.append("Annually / ")
                    builder.append(stringResource(monthValue.abbreviationResId))
                    builder.append("${periodDay[1]}${getDaySuffix(periodDay[1])}")
                }

                else -> {
                    builder.append("每年")
                    builder.append(periodDay[0])
                    builder.append("月")
                    builder.append(periodDay[1])
                    builder.append("日")
                }
            }
        }
    }

    builder.toString()
}.getOrDefault("[Unknown]")
