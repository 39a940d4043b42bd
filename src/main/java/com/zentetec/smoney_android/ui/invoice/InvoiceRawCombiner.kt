/*
 * Builds a raw invoice string in the fixed-width layout that InvoiceParser reads back. The layout
 * is invoice number, seven-digit Minguo date, random number, hex total and seller ID, with zero
 * and asterisk filler between them.
 */
package com.zentetec.smoney_android.ui.invoice

import java.util.Calendar
import org.apache.commons.lang3.StringUtils

object InvoiceRawCombiner {

    /**
     * Treats the argument as milliseconds; 2024-02-05 becomes "113" + "02" + "05".
     */
    private fun generateInvDate(invoiceTimestamp: Long): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = invoiceTimestamp
        }
        val year = (calendar.get(Calendar.YEAR) - 1911).toString()
        val month = calendar.run {
            get(Calendar.MONTH) + 1
        }.let {
            if (it < 10) "0$it" else "$it"
        }
        val day = calendar.run {
            get(Calendar.DAY_OF_MONTH)
        }.let {
            if (it < 10) "0$it" else "$it"
        }
        return "$year$month$day"
    }

    /**
     * 110 becomes "6e", padded to "0000006e"; the parser's hex groups accept lowercase.
     */
    private fun generateRawTotalPrice(totalPrice: Int): String {
        return Integer.toHexString(totalPrice).let { str ->
            StringUtils.leftPad(str, 8, "0")
        }
    }

    fun combine(
        invNumber: String,
        randomNumber: String?,
        amount: Int,
        sellerBan: String?,
        invoiceTimestamp: Long
    ): String? {
        // If either value is missing, no raw string can be built, so the method returns null.
        if(randomNumber == null || sellerBan == null){
            return null
        }
        val invDate = generateInvDate(invoiceTimestamp)
        val rawTotalPrice = generateRawTotalPrice(amount)
        return "$invNumber$invDate${randomNumber}00000000$rawTotalPrice" +
                "00000000${sellerBan}************************"
    }
}
