/*
 * Fetches the user's cloud invoices for a date range from the remote API and turns each one into a
 * database invoice with its line items. execute switches to the injected dispatcher and reads the
 * barcode and verify code from the current preference value and the token from the current user
 * data. It then calls getInvoices. A failed API result is rethrown by getOrThrow inside
 * runCatching, so a failure there or in the conversion comes back as a failed Result instead of an
 * exception.
 */
package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.network.Invoices
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

@Factory
class GetCloudInvoicesUseCase(
    val apiRepository: ApiRepository,
    val prefsRepository: PrefsRepository,
    val userDataRepository: UserDataRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Builds one InvoiceWithInvoiceItems per entry in details, and parentInvoice links each item
     * back to its entry's invoice number. Amount, quantity and price strings that fail to parse
     * become 0.0 instead of failing the whole list. createTime is the conversion time in epoch
     * seconds, not the invoice time, so all invoices from one call get nearly the same value.
     */
    private fun Invoices.asInvoiceWithInvoiceItemsList(
        barcode: String,
    ): List<InvoiceWithInvoiceItems> {
        return details.map {
            InvoiceWithInvoiceItems(
                invoice = Invoice(
                    barcode = barcode,
                    invoice = it.invNum,
                    randomNo = "0000",
                    newFlag = 1,
                    uploadToMoney = 1,
                    invoiceTimestamp = it.realTimestamp.toInt(),
                    carrierId = it.cardNo,
                    sellerName = it.sellerName,
                    sellerBan = it.sellerBan,
                    totalAmount = it.amount.toDoubleOrNull() ?: 0.0,
                    invoiceType = 2,
                    period = it.invPeriod,
                    verifiedByGov = if (it.invStatus == "已確認") 1 else 0,
                    sellerAddress = it.sellerAddress,
                    donateMark = it.donateMark,
                    cardType = it.cardType,
                    createTime = ZonedDateTime.now().toEpochSecond().toInt(),
                ),
                invoiceItems = it.details.map { details ->
                    InvoiceItem(
                        parentInvoice = it.invNum,
                        name = details.description,
                        quantity = details.quantity.toDoubleOrNull() ?: 0.0,
                        unitPrice = details.unitPrice.toDoubleOrNull() ?: 0.0,
                        amount = details.amount.toDoubleOrNull() ?: 0.0,
                        rowIndex = details.rowNum.toInt(),
                        removed = 0,
                    )
                },
            )
        }
    }

    suspend fun execute(
        startDate: String,
        endDate: String,
        isOnlyWinningInv: Boolean,
    ): Result<List<InvoiceWithInvoiceItems>> = withContext(dispatcher) {
        runCatching {
            // Read once and reused for the request and for each stored invoice, so both carry the
            // same barcode; a missing one becomes an empty string.
            val barcode = prefsRepository.prefsFlow.value.invoiceBarcode.orEmpty()
            val invoices = apiRepository.getInvoices(
                moneyToken = userDataRepository.currentUserData.moneyToken,
                startDate = startDate,
                endDate = endDate,
                barcode = barcode,
                verifyCode = prefsRepository.prefsFlow.value.invoiceVerifyCode.orEmpty(),
                isOnlyWinningInv = isOnlyWinningInv,
            ).getOrThrow()
            invoices.asInvoiceWithInvoiceItemsList(barcode)
        }
    }
}
