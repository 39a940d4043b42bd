/*
 * Formats an invoice item's amount, unit price and quantity for display, and drops the decimal
 * part when a value is whole.
 */
package com.zentetec.smoney_android.ext

import com.zentetec.smoney.core.model.database.InvoiceItem

fun InvoiceItem.amountStr(): String = StringBuilder().apply { append(amount.toInt()).append("元") }.toString()

/**
 * A value mod 1 is nonzero only for fractions, so 2.5 stays "2.5" and 3.0 becomes "3".
 */
fun InvoiceItem.unitPriceStr(): String = if (unitPrice % 1 != 0.0) {
    unitPrice.toString()
} else {
    unitPrice.toInt().toString()
}


fun InvoiceItem.quantityStr() = if (quantity % 1 != 0.0) {
    quantity.toString()
} else {
    quantity.toInt().toString()
}
