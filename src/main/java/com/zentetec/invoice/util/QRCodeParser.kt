/*
 * Extracts a fixed-layout raw string from decoded QR text and reads invoice fields at fixed
 * offsets. rawStringOf finds the string, from wraps it, and the getters slice it. The getters need
 * rawString set through from first, or lateinit throws.
 */
package com.zentetec.invoice.util

import java.time.LocalDate

class QRCodeParser private constructor() {
    lateinit var rawString: String
        private set

    companion object {
        fun rawStringOf(decodeString: String): String? {
            // Text under 77 characters gives null. Otherwise the first regex match anywhere in the
            // text is returned, or null if there is none.
            if (decodeString.length < 77) return null
            val rawStringRegex =
                "[A-Z]{2}\\d{8}\\d{7}\\d{4}[0-9a-fA-F]{8}[0-9a-fA-F]{8}\\d{8}\\d{8}.{24}".toRegex()
            val matchResult = rawStringRegex.find(decodeString, 0)
            return matchResult?.value
        }

        fun from(rawString: String): QRCodeParser {
            val qrCodeParser = QRCodeParser()
            qrCodeParser.rawString = rawString
            return qrCodeParser
        }
    }

    fun getInvoiceNum(): String {
        return rawString.substring(0, 10)
    }

    fun getPeriod(): String {
        val substring = rawString.substring(10, 17)
        val year = substring.substring(0, 3).toInt()
        val monthBefore = substring.substring(3, 5).toInt()
        // Odd months round up to the following even month. For example, date digits "1120315" give
        // year 112 and month 3, which becomes 4, so the period is "11204".
        val month = if (monthBefore % 2 == 1) monthBefore + 1 else monthBefore
        return "$year${if (month < 10) "0$month" else month}"
    }

    fun getDate(): LocalDate {
        val substring = rawString.substring(10, 17)
        // Adds 1911 to the three-digit year, so 112 becomes 2023.
        val year = substring.substring(0, 3).toInt() + 1911
        val month = substring.substring(3, 5).toInt()
        val day = substring.substring(5, 7).toInt()
        return LocalDate.of(year, month, day)
    }

    fun getRandomNumber(): String {
        return rawString.substring(17, 21)
    }

    fun getTotalAmount(): Double {
        // Parses characters 29 to 36 as hexadecimal, so "000001F4" gives 500.0.
        return java.lang.Long.parseLong(rawString.substring(29, 37), 16).toDouble()
    }

    fun getBuyerBan(): String {
        return rawString.substring(37, 45)
    }

    fun getSellerBan(): String {
        return rawString.substring(45, 53)
    }
}
