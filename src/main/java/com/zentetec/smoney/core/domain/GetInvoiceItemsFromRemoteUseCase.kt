/*
 * Fetches an invoice's full detail from the remote API, keyed by the stored invoice's number,
 * formatted date, random number and period, and turns the reply into a refreshed invoice plus its
 * item rows. The whole body runs on the injected dispatcher inside runCatching, so a repository
 * failure, the two non-success replies (thrown as exceptions) and any parsing error all come back
 * as a failed Result. Invoice timestamps are handled as epoch seconds held in an Int.
 */
package com.zentetec.smoney.core.domain

import com.google.gson.Gson
import com.zentetec.smoney.core.common.exception.EmptyInvoiceDetailException
import com.zentetec.smoney.core.common.exception.InvalidInvoiceException
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.network.InvoiceDetailResult
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

@Factory
class GetInvoiceItemsFromRemoteUseCase(val apiRepository: ApiRepository, val dispatcher: CoroutineDispatcher = Dispatchers.IO, val gson: Gson = Gson()) {
    suspend fun execute(moneyToken: String?, uuid: String, oldInvoice: Invoice): Result<InvoiceWithInvoiceItems> = withContext(dispatcher) {
        runCatching {
            // oldInvoice.invoiceTimestamp is read as epoch seconds and rendered in the device's
            // zone, so near midnight the sent date can differ from the Taipei date that the
            // reply's own timestamp is built from.
            val date = ZonedDateTime.ofInstant(Instant.ofEpochSecond(oldInvoice.invoiceTimestamp.toLong()), ZoneId.systemDefault())
            val formattedDate = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date)

            // A null randomNo or period is sent as an empty string, and getOrThrow rethrows a
            // repository failure so that runCatching captures it.
            val result = apiRepository.getInvoiceDetail(moneyToken, uuid, oldInvoice.invoice, formattedDate, oldInvoice.randomNo ?: "", oldInvoice.period ?: "").getOrThrow()

            // Failure and Void become different exceptions so callers can tell an empty detail
            // from an invalid invoice.
            when (result) {
                InvoiceDetailResult.Failure -> throw EmptyInvoiceDetailException()
                InvoiceDetailResult.Void -> throw InvalidInvoiceException()
                is InvoiceDetailResult.Success -> {
                    // Fields not listed keep their oldInvoice values. verifiedByGov is 1 only for
                    // that exact status text.
                    val newInvoice = oldInvoice.copy(invoice = result.invNum,
                            invoiceType = 1,
                            totalAmount = result.getTotalAmount(),
                            invoiceTimestamp = result.getInvoiceTimestamp(),
                            period = result.invPeriod,
                            sellerBan = result.sellerBan,
                            verifiedByGov = if (result.invStatus == "已確認") 1 else 0,
                            json = gson.toJson(result),
                            jsonDetail = gson.toJson(result.details),
                            sellerName = result.sellerName,
                            sellerAddress = result.sellerAddress
                    )

                    // Items are linked to the invoice number in the reply, which becomes the new
                    // invoice's number too.
                    val parentInvoiceNumber = result.invNum
                    // A null details list gives no items; rowNum uses toInt and throws on
                    // non-numeric text, failing the whole call, while a bad amount, unit price or
                    // quantity becomes 0.0.
                    val newInvoiceItems = result.details?.map {
                        InvoiceItem(
                                parentInvoice = parentInvoiceNumber,
                                rowIndex = it.rowNum.toInt(),
                                name = it.description,
                                amount = it.amount.toDoubleOrNull() ?: 0.0,
                                unitPrice = it.unitPrice.toDoubleOrNull() ?: 0.0,
                                quantity = it.quantity.toDoubleOrNull() ?: 0.0,
                                removed = 0
                        )
                    } ?: emptyList()

                    return@runCatching InvoiceWithInvoiceItems(newInvoice, newInvoiceItems)
                }
            }
        }
    }

    // invDate is "yyyyMMdd", invoiceTime is "HH:mm:ss"; both are Taiwan local time
    private fun InvoiceDetailResult.Success.getInvoiceTimestamp(): Int {
        // Fixed positions: characters 0–3 are the year, 4–5 the month, 6–7 the day, so a string
        // shorter than eight characters throws.
        val year = this.invDate.substring(0..3).toInt()
        val month = this.invDate.substring(4..5).toInt()
        val day = this.invDate.substring(6..7).toInt()

        // A null invoiceTime means midnight; positions 0–1, 3–4 and 6–7 skip the two colons.
        val hour = this.invoiceTime?.substring(0..1)?.toInt() ?: 0
        val minute = this.invoiceTime?.substring(3..4)?.toInt() ?: 0
        val second = this.invoiceTime?.substring(6..7)?.toInt() ?: 0

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        // Calendar months are zero-based, hence month - 1; the milliseconds left from getInstance
        // are dropped by the division below.
        calendar.set(year, month - 1, day, hour, minute, second)

        return (calendar.timeInMillis / 1000).toInt()
    }

    private fun InvoiceDetailResult.Success.getTotalAmount(): Double {
        // Unlike the item rows, a non-numeric amount here throws instead of counting as 0.0, which
        // fails execute; null details total 0.0.
        return this.details?.fold(0.0) { acc: Double, nextItem: InvoiceDetailResult.Success.Detail -> acc + nextItem.amount.toDouble() } ?: 0.0
    }
}
