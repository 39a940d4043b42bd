/*
 * Formats a Double amount with the default-locale NumberFormat, keeping at most 0 to 3 fraction
 * digits, either with a leading "$" or as a bare number. Each formatter has a minimum of zero
 * fraction digits, so trailing zeros are dropped.
 */
package com.zentetec.smoney_android.utils

import java.text.NumberFormat

object FormatterUtil {
    /**
     * Rounds to whole numbers, e.g. 1234.6 becomes "1,235" where the locale groups digits with
     * commas.
     */
    val integerFormat = NumberFormat.getInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }
    val oneDecimalFormat = NumberFormat.getInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 1
    }
    /**
     * With at most 2 digits and at least 0, 12.50 prints as "12.5" and 12.0 prints as "12".
     */
    val twoDecimalFormat = NumberFormat.getInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }
    val threeDecimalFormat = NumberFormat.getInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 3
    }

    /**
     * fractionDigits picks one of the four shared formatters and the result gets a "$" prefix. Any
     * value outside 0..3 throws IllegalArgumentException.
     */
    fun amountFormatter(amount: Double, fractionDigits: Int): String {
        return when (fractionDigits) {
            0 -> "$" + integerFormat.format(amount)
            1 -> "$" + oneDecimalFormat.format(amount)
            2 -> "$" + twoDecimalFormat.format(amount)
            3 -> "$" + threeDecimalFormat.format(amount)
            else -> throw IllegalArgumentException("only accept 1..3 digits")
        }
    }

    /**
     * Uses the same digit selection as amountFormatter but adds no currency prefix.
     */
    fun amountFormatterNum(amount: Double, fractionDigits: Int): String {
        return when (fractionDigits) {
            0 -> integerFormat.format(amount)
            1 -> oneDecimalFormat.format(amount)
            2 -> twoDecimalFormat.format(amount)
            3 -> threeDecimalFormat.format(amount)
            else -> throw IllegalArgumentException("only accept 1..3 digits")
        }
    }

}
