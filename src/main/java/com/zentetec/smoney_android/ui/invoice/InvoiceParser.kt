/*
 * Turns scanned invoice QR text into an Invoice. parse finds a fixed-width raw segment with a
 * regex, then reads fixed offsets in it for the invoice number, the Minguo date, the random
 * number, a hexadecimal total and the seller ID. The period comes from InvoicePeriod. The
 * deprecated parseItems instead splits colon-separated item fields that follow the header.
 */
package com.zentetec.smoney_android.ui.invoice

import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import java.util.Calendar
import okio.ByteString.Companion.decodeBase64

object InvoiceParser {

    /**
     * Value of field 4 that makes parseItems Base64-decode the item names.
     */
    private const val BASE_64 = 2

    /**
     * Returns the first 53-character match (two letters, then digit and hex groups of fixed
     * width), or null when the content is shorter than 77 characters or nothing matches.
     */
    private fun getValidInvoiceRaw(qrContent: String): String? {
        if (qrContent.length < 77) return null
        val regex = Regex("[A-Z]{2}\\d{8}\\d{7}\\d{4}[0-9a-fA-F]{8}[0-9a-fA-F]{8}\\d{8}\\d{8}")
        return regex.find(qrContent)?.value
    }

    private fun parseInvoiceNum(rawString: String): String {
        return rawString.substring(0, 10)
    }

    /**
     * Reads the seven-digit Minguo date at offset 10; "1130215" gives year 113 + 1911 = 2024,
     * February 15. Only year, month and day are set, so hour, minute and second stay those of the
     * current clock before the division to seconds.
     */
    private fun parseInvoiceTimestamp(rawString: String): Int {
        val year = rawString.substring(10, 17).substring(0, 3).toInt() + 1911
        val month = rawString.substring(10, 17).substring(3, 5).toInt()
        val day = rawString.substring(10, 17).substring(5, 7).toInt()
        val calendar = Calendar.getInstance()
        calendar[year, month - 1] = day
        return (calendar.timeInMillis / 1000).toInt()
    }

    /**
     * Uses the same digits but keeps the Minguo year; InvoicePeriod rounds an odd month up, so
     * "1130315" gives "11304".
     */
    private fun parsePeriod(rawString: String): String {
        val year = rawString.substring(10, 17).substring(0, 3).toInt()
        val month = rawString.substring(10, 17).substring(3, 5).toInt()
        return InvoicePeriod(year, month).apiDbFormatPeriod
    }

    private fun parseRandomNumber(rawString: String): String {
        return rawString.substring(17, 21)
    }

    /**
     * Reads eight hex digits at offsets 29 to 36; "0000006E" gives 110.0.
     */
    private fun parseTotalAmount(rawString: String): Double {
        return rawString.substring(29, 37).toLong(16).toDouble()
    }

    private fun parseSellerBan(rawString: String): String {
        return rawString.substring(45, 53)
    }

    @Throws(IndexOutOfBoundsException::class)
    fun parse(decodeString: String): Invoice {
        // With no match rawString is empty, so the first substring throws the declared
        // IndexOutOfBoundsException.
        val rawString = getValidInvoiceRaw(decodeString).orEmpty()
        val invNum = parseInvoiceNum(rawString)
        val invDate = parseInvoiceTimestamp(rawString)
        val randomNum = parseRandomNumber(rawString)
        val amount = parseTotalAmount(rawString)
        val period = parsePeriod(rawString)
        val sellerBan = parseSellerBan(rawString)
        // createTime holds the time of parsing, not a time read from the code.
        val currentTimeSec = (System.currentTimeMillis() / 1000).toInt()
        return Invoice(
            invoice = invNum,
            invoiceType = 1,
            totalAmount = amount,
            invoiceTimestamp = invDate,
            createTime = currentTimeSec,
            randomNo = randomNum,
            period = period,
            sellerBan = sellerBan,
            rawString = rawString,
        )
    }

    @Deprecated("紙本發票條碼內的細項資料不可靠，掃描後細項資料都應只以API回傳的資訊為主")
    fun parseItems(rawString: String): List<InvoiceItem> {
        val invoiceNumber = parseInvoiceNum(rawString)
        val items = rawString.split(":")
        // Fewer than five colon-separated fields, or a non-numeric field 4, yields an empty list.
        if (items.size < 5) return emptyList()
        val encodeFlag = items.getOrNull(4)?.toIntOrNull() ?: return emptyList()
        val result = mutableListOf<InvoiceItem>()
        var invoiceItem = InvoiceItem()
        // From index 5 the fields repeat in threes: index % 3 == 2 is the name, 0 the quantity and
        // 1 the unit price, which closes the item. Indexes 5, 6 and 7 build the first item, and 8,
        // 9 and 10 the second. A trailing name or quantity with no price is dropped.
        items.forEachIndexed { index, itemText ->
            if (index > 4) {
                when (index % 3) {
                    0 -> {
                        invoiceItem.quantity = itemText.toDoubleOrNull() ?: 0.0
                    }

                    1 -> {
                        invoiceItem.parentInvoice = invoiceNumber
                        invoiceItem.unitPrice = itemText.toDoubleOrNull() ?: 0.0
                        invoiceItem.amount = invoiceItem.quantity * invoiceItem.unitPrice
                        // The item is added and a new one is started, so the next three fields
                        // fill a separate item.
                        result.add(invoiceItem.copy())
                        invoiceItem = InvoiceItem()
                    }

                    2 -> {
                        val decodeString =
                            if (encodeFlag == BASE_64) itemText.decodeBase64()?.string(Charsets.UTF_8) else itemText
                        invoiceItem.name = decodeString ?: itemText
                    }
                }
            }
        }
        return result
    }


}
