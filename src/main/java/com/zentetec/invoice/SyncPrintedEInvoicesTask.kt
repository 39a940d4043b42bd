/*
 * Syncs each printed e-invoice schema into the repository in list order, formatting its date with
 * the repository's formatter. A schema lacking an invoice number, period or date is skipped
 * without error. The first exception stops the loop and is returned as a failed Result, while the
 * schemas before it stay synced.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema

internal class SyncPrintedEInvoicesTask(
    private val schemas: List<PrintedEInvoiceSyncSchema>,
    private val repo: InvoiceRepositoryImpl<*>
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        schemas.forEach { schema ->
            val invoiceNum = schema.invoiceNum.orEmpty()
            val period = schema.period.orEmpty()
            val invoiceDate = schema.invoiceDate

            // Only the random number may be missing; it is then sent as an empty string.
            if (invoiceNum.isNotBlank() && period.isNotBlank() && invoiceDate != null) {
                repo.syncPrintedEInvoiceFrom(
                    invoiceNum = invoiceNum,
                    period = period,
                    invoiceDate = invoiceDate.let { repo.dateFormatter.format(it) },
                    randomNumber = schema.randomNumber.orEmpty(),
                    rawString = schema.rawString,
                    // Stays NotYet unless the period is already past or its normal prizes are known.
                    typeUpdater = {
                        repo.invoicePrizeRepository.getPrizeTypeByPeriod(period)
                            .takeIf { it != InvoicePrizeType.NotYet }
                            ?.let { prizeType ->
                                if (prizeType == InvoicePrizeType.AlreadyPast) InvoicePrizeType.AlreadyPast
                                else repo.invoicePrizeRepository.normalPrizeFlow.value[period]
                                    ?.let { repo.invoicePrizeMatcher.matchNormal(period, invoiceNum) ?: InvoicePrizeType.None }
                            } ?: InvoicePrizeType.NotYet
                    }
                )
            }
        }
    }
}
