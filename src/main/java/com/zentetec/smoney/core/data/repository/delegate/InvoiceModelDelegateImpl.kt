/*
 * Reads and rebuilds invoice fields for the generic InvoiceModelDelegate contract over the
 * database Invoice model. Most getters pass one field straight through. Prize amounts are
 * translated in both directions between the stored raw prize-type codes and their prize values,
 * using the Normal and Cloud entries of the core InvoicePrizeType.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.zentetec.invoice.delegate.InvoiceModelDelegate
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.smoney.core.common.InvoicePrizeType as CoreInvoicePrizeType
import com.zentetec.smoney.core.model.database.Invoice
import org.koin.core.annotation.Single

@Single
class InvoiceModelDelegateImpl : InvoiceModelDelegate<Invoice> {
    override fun getAmount(from: Invoice) =
        from.totalAmount

    override fun getCardNo(from: Invoice) =
        from.carrierId

    override fun getCardType(from: Invoice) =
        from.cardType

    /**
     * The stored cloud code is looked up in the Cloud entries; a missing or unknown code yields
     * null instead of an amount.
     */
    override fun getCloudPrizeAmount(from: Invoice): Int? =
        CoreInvoicePrizeType.Cloud.getOrNullBy(from.cloudPrizeType)?.prizeValue

    override fun getInvoiceNumber(from: Invoice) =
        from.invoice

    override fun getIsDonated(from: Invoice): Boolean =
        false

    /**
     * Verification is stored as an integer flag, and only the value 1 counts as verified.
     */
    override fun getIsVerified(from: Invoice): Boolean =
        from.verifiedByGov == 1

    override fun getNormalPrizeAmount(from: Invoice): Int? =
        CoreInvoicePrizeType.Normal.getOrNullBy(from.normalPrizeType)?.prizeValue

    /**
     * A missing random number is reported as an empty string, so callers never receive null.
     */
    override fun getRandomNumber(from: Invoice): String =
        from.randomNo ?: ""

    override fun getSellerBan(from: Invoice) =
        from.sellerBan

    /**
     * Each amount is turned back into a raw code by taking the first enum entry with that prize
     * value; a null amount or one with no matching entry sets the stored code to null. All other
     * fields keep their values from the original invoice.
     */
    override fun copy(
        from: Invoice,
        cloudPrizeAmount: Int?,
        normalPrizeAmount: Int?,
        type: InvoicePrizeType?,
        isCloudInvoice: Boolean,
        isMatchCloudSuccess: Boolean
    ) = from.copy(
        normalPrizeType = CoreInvoicePrizeType.Normal
            .entries
            .firstOrNull { it.prizeValue == normalPrizeAmount }
            ?.rawValue,
        cloudPrizeType = CoreInvoicePrizeType.Cloud
            .entries
            .firstOrNull { it.prizeValue == cloudPrizeAmount }
            ?.rawValue
    )

    override fun getType(from: Invoice): InvoicePrizeType? =
        null
}
