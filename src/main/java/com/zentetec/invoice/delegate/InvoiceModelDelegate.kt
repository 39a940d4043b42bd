/*
 * Reads fields from, and copies, an invoice of a caller-chosen type, so shared code can work
 * without knowing the concrete model.
 */
package com.zentetec.invoice.delegate

import com.zentetec.invoice.model.InvoicePrizeType

interface InvoiceModelDelegate<Invoice> {
    fun getSellerBan(from: Invoice): String?

    fun getCardType(from: Invoice): String?

    fun getCardNo(from: Invoice): String?

    fun getNormalPrizeAmount(from: Invoice): Int?

    fun getCloudPrizeAmount(from: Invoice): Int?

    fun getType(from: Invoice): InvoicePrizeType?

    fun getRandomNumber(from: Invoice): String

    fun getAmount(from: Invoice): Double?

    fun getInvoiceNumber(from: Invoice): String?

    fun getIsCloudInvoice(from: Invoice): Boolean {
        // True only if the random number is exactly "0000", the card number is non-null and the
        // card type is neither null nor blank.
        return getRandomNumber(from) == "0000"
                && getCardNo(from) != null
                && !getCardType(from).isNullOrBlank()
    }

    fun getIsVerified(from: Invoice): Boolean?

    fun getIsDonated(from: Invoice): Boolean

    /**
     * Each omitted argument keeps the value read from `from`; isMatchCloudSuccess has no default
     * and must always be passed.
     */
    fun copy(
        from: Invoice,
        cloudPrizeAmount: Int? = getCloudPrizeAmount(from = from),
        normalPrizeAmount: Int? = getNormalPrizeAmount(from = from),
        type: InvoicePrizeType? = getType(from = from),
        isCloudInvoice: Boolean = getIsCloudInvoice(from = from),
        isMatchCloudSuccess: Boolean
    ): Invoice
}
