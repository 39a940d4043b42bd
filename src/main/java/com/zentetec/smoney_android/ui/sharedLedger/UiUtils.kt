/*
 * Builds localized date labels for shared-ledger report charts and headers. The chart-point
 * extension picks a format from the point's range type and the chosen language, and reads month
 * names through a plain Context. The ZonedDateTime extensions are composables because they read
 * strings through stringResource, so they can only be called during composition.
 */
package com.zentetec.smoney_android.ui.sharedLedger

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.asWeekValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun BookkeepAsSharedLedgerReportLineChart.getDateText(
    context: Context,
    language: LanguageValue
): String {
    // rangeType is used as an ordinal index into RangeType, so a value outside the enum's range
    // throws instead of falling back to a format.
    return when (RangeType.values()[rangeType]) {
        RangeType.Month -> {
            val monthValue = time.monthValue
            val dayOfMonth = time.dayOfMonth
            // In month ranges each point is a day. English gives the month abbreviation and the
            // day; any other language gives, for example, month 3 and day 5 as 3月5日.
            when (language) {
                LanguageValue.English -> {
                    val abbreviation =
                        context.getString(time.monthValue.asMonthValue().abbreviationResId)
                    "$abbreviation $dayOfMonth"
                }

                else -> {
                    "${monthValue}月${dayOfMonth}日"
                }
            }
        }

        // Year ranges have one point per month, so only the abbreviated month name is shown,
        // whatever the language.
        RangeType.Year -> context.getString(time.monthValue.asMonthValue().abbreviationResId)

        else -> DateTimeFormatter.ofPattern("yyyy/MM").format(time)
    }
}

@Composable
fun ZonedDateTime.getYearDateText(language: LanguageValue): String {
    return when (language) {
        LanguageValue.English -> {
            year.toString()
        }
        LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> {
            year.toString() + stringResource(R.string.year)
        }
    }
}

@Composable
fun ZonedDateTime.getYearMonthDateText(language: LanguageValue): String {
    return when (language) {
        LanguageValue.English -> {
            "${stringResource(monthValue.asMonthValue().abbreviationResId)} $year"
        }
        LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> {
            // The Chinese form joins the year, the year suffix, the month number and the month
            // suffix without spaces.
            year.toString() +
                    stringResource(R.string.year) +
                    monthValue.toString() +
                    stringResource(R.string.month)
        }
    }
}

/**
 * Pads month and day to two digits, so month 3 and day 5 end in /03/05, then adds a space and the
 * localized weekday name.
 */
@Composable
fun ZonedDateTime.getDateText(): String = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    .format(this) + " " + stringResource(id = dayOfWeek.asWeekValue().resId)
