package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.doOnAuthorize
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.invoice.model.InvoiceDetailResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import com.zentetec.invoice.model.asExternalModel
import com.zentetec.invoice.util.QRCodeParser
import java.time.Instant
import java.time.LocalDate

internal class InvoiceRepositoryImpl(
    // network service
    private val dotnetNetworkDataSource: DotnetNetworkDataSource,
) {

    private class SyncInvoice(
        private val rawString: String?,
        private val localInvoiceId: Long?,
        private val repository: InvoiceRepositoryImpl,
        private val period: String,
        private val invoiceNum: String,
        private val invoiceDate: String,
        private val randomNumber: String,
        private val typeUpdater: suspend Invoice.() -> InvoicePrizeType
    ) {
        /**
         * Every outcome, including thrown exceptions, comes back as a PrintedEInvoiceSyncState
         * rather than propagating.
         */
        suspend operator fun invoke(): PrintedEInvoiceSyncState {
            return try {
                // A null or blank raw string yields no parser, leaving totalAmount, buyerBan and
                // sellerBan null.
                val parser = rawString?.takeIf { it.isNotBlank() }?.let { QRCodeParser.from(it) }
                // A local id takes precedence over the period and number lookup.
                val invoice = if (localInvoiceId != null) {
                    repository.getInvoice(localInvoiceId)
                } else {
                    repository.getInvoice(period, invoiceNum)
                }
                // Captured before defaultInvoice is built, so it still reports whether a stored
                // record existed.
                val isExisted = invoice != null
                val totalAmount = parser?.totalAmount?.toString()
                // An all-zero buyer BAN is stored as null, so it is treated the same as having no
                // buyer BAN.
                val buyerBan = parser?.buyerBan?.takeIf { it != "00000000" }
                val createdAt = Instant.now()
                // invoiceDate must match repository.formatter. A parse failure ends in Error
                // through the outer catch.
                val dateTime = LocalDate.from(repository.formatter.parse(invoiceDate))
                val sellerBan = parser?.sellerBan
                val defaultInvoice = repository.createDefaultInvoice(
                    totalAmount = totalAmount,
                    buyerBan = buyerBan,
                    createdAt = createdAt,
                    dateTime = dateTime,
                    invoiceNum = invoiceNum,
                    invoicePeriod = period,
                    randomNumber = randomNumber,
                    qrcode = rawString,
                    sellerBan = sellerBan,
                    invoice = invoice
                )

                // A verified invoice returns before any network call, so its prize type and stored
                // fields are left untouched.
                if (repository.getIsVerified(defaultInvoice) == true) {
                    return PrintedEInvoiceSyncState.AlreadyVerified(defaultInvoice)
                }

                // A prize does not count for an invoice whose amount is zero
                fun isInvalidPrize(amount: Double?, prizeType: InvoicePrizeType): Boolean =
                    amount == 0.0 && prizeType.prizeValue > 0

                // The failing Throwable is the receiver and is passed on to onError and the
                // resulting state.
                suspend fun Throwable.getInvoiceDetailError(): PrintedEInvoiceSyncState {
                    val updatedType = typeUpdater(defaultInvoice)
                    // The error path has no fetched details, so the prize check uses the amount
                    // already held on defaultInvoice.
                    val prizeType = if (isInvalidPrize(repository.getAmount(defaultInvoice), updatedType)) {
                        InvoicePrizeType.None
                    } else {
                        updatedType
                    }
                    val invoiceWithTypes = repository.onError(defaultInvoice, prizeType, isExisted, this)
                    return PrintedEInvoiceSyncState.GetInvoiceDetailError(invoiceWithTypes, prizeType, this)
                }

                repository.dotnetNetworkDataSource.doOnAuthorize(
                    qrcodeBarcodeJsonPayload = repository.getBarcode(),
                    qrcodeQRLeftJsonPayload = repository.getVerifyCode(),
                    appId = repository.getDotnetToken(),
                    getDotnetTokenAction = { repository.getNewDotnetToken() },
                    getInvoiceDetailFetcher = {
                        repository.getInvoiceDetail(
                            invoiceNum = invoiceNum,
                            invoiceDate = invoiceDate,
                            randomNumber = randomNumber
                        )
                    },
                    isSuccess = { it is InvoiceDetailResponse.Success },
                    onUnauthorized = {},
                    onError = {}
                ).fold(
                    onSuccess = {
                        val updatedType = typeUpdater(defaultInvoice)
                        val amount = if (it is InvoiceDetailResponse.Success) {
                            // Detail amounts that fail to parse count as 0.0. If details is null
                            // the sum is null, and isInvalidPrize never rejects a null amount.
                            it.details?.sumOf { detail -> detail.amount.toDoubleOrNull() ?: 0.0 }
                        } else {
                            repository.getAmount(defaultInvoice)
                        }
                        val prizeType = if (isInvalidPrize(amount, updatedType)) InvoicePrizeType.None else updatedType
                        when (val result = it.asExternalModel()) {
                            is InvoiceDetailResult.Success -> {
                                val updateInvoice = repository.onSuccess(defaultInvoice, result, prizeType, isExisted)
                                PrintedEInvoiceSyncState.Success(updateInvoice, isExisted)
                            }
                            InvoiceDetailResult.Void -> {
                                val updateInvoice = repository.onVoid(defaultInvoice, prizeType, isExisted)
                                PrintedEInvoiceSyncState.Void(updateInvoice, prizeType)
                            }
                            InvoiceDetailResult.Failure -> {
                                val updateInvoice = repository.onFailure(defaultInvoice, prizeType, isExisted)
                                PrintedEInvoiceSyncState.GetInvoiceDetailFailure(updateInvoice, prizeType)
                            }
                        }
                    },
                    onFailure = { it.getInvoiceDetailError() }
                )
            } catch (throwable: Throwable) {
                PrintedEInvoiceSyncState.Error(throwable)
            }
        }
    }
}
