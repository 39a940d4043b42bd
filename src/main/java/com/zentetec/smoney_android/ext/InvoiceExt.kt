/*
 * Helpers for Invoice that check the format of the invoice number and build display strings for
 * the seller, the number and the total. They also read the year, month and day from a timestamp in
 * seconds, and map the stored prize text to enum values.
 */
package com.zentetec.smoney_android.ext

import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCloudPrizeType
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCommonPrizeType
import java.util.Calendar

fun Invoice.isNotValid() = !isValid()

/**
 * The number must be two uppercase letters followed by exactly eight digits, such as "AB12345678".
 * The regex is compiled again on every call.
 */
fun Invoice.isValid() = "^[A-Z]{2}\\d{8}$".toRegex().matches(invoice)

fun Invoice.sellerNameStr() = StringBuilder().apply {
    if (sellerName.isNullOrEmpty()) {
        append("待商家上傳資料")
    } else {
        append("@").append(sellerName)
    }
}.toString()

/**
 * A hyphen is inserted after the first two characters, so "AB12345678" becomes "AB-12345678". An
 * invoice with fewer than two characters makes subSequence throw.
 */
fun Invoice.invoiceStr() = StringBuilder("${invoice.subSequence(0,2)}-").append(invoice.substring(2, invoice.length))
        .toString()

/**
 * toInt drops any fraction, so a total of 99.9 is shown as 99.
 */
fun Invoice.totalAmountStr() = StringBuilder().apply { append(totalAmount.toInt()).append("元") }
        .toString()

fun Invoice.year(): Int {
    val calendar = Calendar.getInstance()
    // The timestamp is in seconds and is multiplied to milliseconds. Calendar.getInstance uses the
    // device's default time zone.
    val timeInMillis = invoiceTimestamp * 1000L
    calendar.timeInMillis = timeInMillis

    return calendar.get(Calendar.YEAR)
}

fun Invoice.month(): Int {
    val calendar = Calendar.getInstance()

    val timeInMillis = invoiceTimestamp * 1000L
    calendar.timeInMillis = timeInMillis

    // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
    return calendar.get(Calendar.MONTH) + 1
}
fun Invoice.date(): Int {
    val calendar = Calendar.getInstance()

    val timeInMillis = invoiceTimestamp * 1000L
    calendar.timeInMillis = timeInMillis

    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Only an exact text match picks a prize. Any other value, including null, gives None.
 */
fun Invoice.invoiceCloudPrizeType(): InvoiceCloudPrizeType {
    return when (cloudPrizeType) {
        "一百萬元" -> InvoiceCloudPrizeType.P_1M
        "五百元獎" -> InvoiceCloudPrizeType.P_500
        "兩千元獎" -> InvoiceCloudPrizeType.P_2K
        "八百元獎" -> InvoiceCloudPrizeType.P_800
        else -> InvoiceCloudPrizeType.None
    }
}

/**
 * Unmatched text gives Yet, which is kept apart from the explicit no-prize text that maps to None.
 */
fun Invoice.invoiceCommonPrizeType(): InvoiceCommonPrizeType {
    return when (normalPrizeType) {
        "無中獎" -> InvoiceCommonPrizeType.None
        "特別獎" -> InvoiceCommonPrizeType.SuperSpecial
        "特獎" -> InvoiceCommonPrizeType.Special
        "頭獎" -> InvoiceCommonPrizeType.First
        "二獎" -> InvoiceCommonPrizeType.Second
        "三獎" -> InvoiceCommonPrizeType.Third
        "四獎" -> InvoiceCommonPrizeType.Forth
        "五獎" -> InvoiceCommonPrizeType.Fifth
        "六獎" -> InvoiceCommonPrizeType.Sixth
        else -> InvoiceCommonPrizeType.Yet
    }
}
