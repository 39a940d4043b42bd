/*
 * Builds localized date labels for reports: chart-point labels chosen by range type, plus year,
 * year-month and full-date labels. The chart variant reads strings through a Context, while the
 * @Composable variants use stringResource and so must be called during composition.
 */
package com.zentetec.smoney.feature.report

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.asWeekValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ReportLineChartResource.getDateText(
    context: Context,
    language: LanguageValue
): String {
    // The stored integer is used as an index into RangeType.values(), so an index outside that
    // array throws.
    val rangeType = RangeType.values()[rangeType]
    val targetTime = this.time

    return when (rangeType) {
        RangeType.Month -> {
            val month = targetTime.monthValue
            val day = targetTime.dayOfMonth
            when (language) {
                // English gives the month abbreviation, a space and the day; other languages give
                // e.g. month 3, day 5 as "3月5日".
                LanguageValue.English -> context.getString(targetTime.monthValue.asMonthValue().abbreviationResId) + " $day"
                else -> "${month}月${day}日"
            }
        }
        // Year ranges label each point only by its month abbreviation, whatever the language.
        RangeType.Year -> {
            context.getString(targetTime.monthValue.asMonthValue().abbreviationResId)
        }
        else -> {
            // Fallback for other range types: year, a slash, then a two-digit month (month 3 gives
            // "03").
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM")
            formatter.format(targetTime)
        }
    }
}

@Composable
fun ZonedDateTime.getYearDateText(
    language: LanguageValue
): String {
    // The when is used as a return value, so it must cover every LanguageValue; a new language
    // needs a branch here.
    return when (language) {
        LanguageValue.English -> {
            "$year"
        }
        LanguageValue.TraditionalChinese,
        LanguageValue.SimplifiedChinese -> {
            "$year${stringResource(SMoneyStrings.year)}"
        }
    }
}

@Composable
fun ZonedDateTime.getYearMonthDateText(
    language: LanguageValue
): String {
    return when (language) {
        LanguageValue.English -> {
            "${stringResource(monthValue.asMonthValue().abbreviationResId)} $year"
        }
        LanguageValue.TraditionalChinese,
        LanguageValue.SimplifiedChinese -> {
            "$year${stringResource(SMoneyStrings.year)}" +
            "$monthValue${stringResource(SMoneyStrings.month)}"
        }
    }
}

@Composable
fun ZonedDateTime.getDateText(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    // Zero-padded year/month/day, then a space and the localized weekday name.
    return formatter.format(this) + " ${stringResource(dayOfWeek.asWeekValue().resId)}"
}
