/*
 * Matches an invoice number against the normal prizes cached in the repository for a period. It
 * builds an ordered candidate list, walks it, and returns the first tier whose trailing digits
 * match.
 */
package com.zentetec.invoice.util

import com.zentetec.invoice.InvoicePrizeRepository
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.SyncNormalPrizeResult

class InvoicePrizeMatcherImpl(
    private val invoicePrizeRepository: InvoicePrizeRepository
) : InvoicePrizeMatcher {
    /**
     * Compares the last digit characters case-insensitively. Any exception, such as a string
     * shorter than digit, gives false. Example: digit 3, "AB12345678" and "99999678" both end in
     * "678", so the result is true.
     */
    private fun isDigitEqual(digit: Int, str1: String, str2: String): Boolean = try {
        val sub1 = str1.substring(str1.length - digit, str1.length)
        val sub2 = str2.substring(str2.length - digit, str2.length)
        sub1.equals(sub2, true)
    } catch (e: Throwable) {
        false
    }

    override fun matchNormal(period: String, invoiceNumber: String): InvoicePrizeType.Normal? {
        // Reads the flow's current value. A period with no entry gives null, then an empty list,
        // then null.
        val normalPrize =
            (invoicePrizeRepository.normalPrizeFlow.value[period] as SyncNormalPrizeResult.Success?)?.normalPrize
        // Order matters: index 0 is superSpecial, 1 is special, then 8-char first prizes (longest
        // matching suffix first), then 3-char extras last.
        val prizeList = normalPrize?.run {
            // The sort key counts the matching suffix lengths from 3 to 8. A prize sharing the
            // last 5 digits scores 3 (lengths 3, 4 and 5), so it sorts ahead of one sharing only
            // 3.
            listOf(
                superSpecial,
                special
            ) + first.filter { it.length == 8 }
                .sortedByDescending { p -> (3..8).count { isDigitEqual(it, invoiceNumber, p) } } +
                normalPrize.extraSix.filter { it.length == 3 }
        } ?: listOf()
        // The first candidate that hits returns at once, so list order decides the tier.
        prizeList.forEachIndexed { index, s ->
            if (s.length == 8) {
                when {
                    // A full 8-digit match maps by position: index 0 gives Special, index 1 gives
                    // Grand, and any later entry gives First.
                    isDigitEqual(8, invoiceNumber, s) -> return when (index) {
                        0 -> InvoicePrizeType.Normal.Special
                        1 -> InvoicePrizeType.Normal.Grand
                        else -> InvoicePrizeType.Normal.First
                    }

                    // Partial tiers apply only to first prizes (index above 1). They are tried
                    // from 7 digits down to 3, so sharing the last 6 digits gives Third.
                    isDigitEqual(7, invoiceNumber, s) && index > 1 -> return InvoicePrizeType.Normal.Second

                    isDigitEqual(6, invoiceNumber, s) && index > 1 -> return InvoicePrizeType.Normal.Third

                    isDigitEqual(5, invoiceNumber, s) && index > 1 -> return InvoicePrizeType.Normal.Fourth

                    isDigitEqual(4, invoiceNumber, s) && index > 1 -> return InvoicePrizeType.Normal.Fifth

                    isDigitEqual(3, invoiceNumber, s) && index > 1 -> return InvoicePrizeType.Normal.Sixth
                }
            } else if (s.length == 3) {
                // An invoice of 3 or fewer characters ends the whole search with null at the first
                // extra prize.
                if (invoiceNumber.length <= 3) return null
                val sub = invoiceNumber.substring(invoiceNumber.length - 3, invoiceNumber.length)
                if (sub.equals(s, true)) return InvoicePrizeType.Normal.Sixth
            }
        }
        return null
    }
}
