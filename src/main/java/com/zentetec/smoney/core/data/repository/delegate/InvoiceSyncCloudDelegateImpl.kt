/*
 * Turns cloud-carrier invoice details from the API into Invoice records, and after a sync stores
 * them together with their items in the local database. createInvoiceFrom serializes each detail
 * list into jsonDetail with Gson, and onSuccess later parses that JSON back into InvoiceItem rows.
 * Each parsed invoice is merged with any stored invoice and items of the same number before both
 * tables are upserted. The configured invoice barcode comes from the current preferences value and
 * is read again on every access.
 */
package com.zentetec.smoney.core.data.repository.delegate

import com.google.gson.Gson
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.invoice.delegate.InvoiceSyncCloudDelegate
import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.dao.InvoiceItemDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Barcode
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import java.time.ZonedDateTime
import org.json.JSONArray
import org.koin.core.annotation.Single

/**
 * Koin provides one shared instance, built from the two DAOs and the two repositories.
 */
@Single
class InvoiceSyncCloudDelegateImpl(
    private val invoiceDao: InvoiceDao,
    private val invoiceItemDao: InvoiceItemDao,
    private val prefsRepository: PrefsRepository,
    private val barcodeRepository: BarcodeRepository
) : InvoiceSyncCloudDelegate<Invoice> {
    private val gson = Gson()

    /**
     * Reads the preferences flow's current value on each access, so createInvoiceFrom and
     * onSuccess see whatever is set at the moment they run.
     */
    private val barcode
        get() = prefsRepository.prefsFlow.value.invoiceBarcode

    /**
     * Fills several fields with fixed values: type 2, random number "0000", and the new, upload
     * and verified flags all set to 1. createTime stays null until mergeInvoice sets it. An amount
     * that is not numeric, such as "abc", becomes 0.0.
     */
    override suspend fun createInvoiceFrom(data: InvoicesResponse.Response.Detail): Invoice {
        return Invoice(
            barcode = barcode,
            carrierId = data.cardNo,
            invoice = data.invNum,
            invoiceType = 2,
            totalAmount = data.amount.toDoubleOrNull() ?: 0.0,
            invoiceTimestamp = data.invDate.realTimestamp.toInt(),
            period = data.invPeriod,
            sellerBan = data.sellerBan,
            sellerName = data.sellerName,
            sellerAddress = data.sellerAddress,
            cardType = data.cardType,
            donateMark = data.donateMark.toInt(),
            randomNo = "0000",
            jsonDetail = gson.toJson(data.details.details),
            newFlag = 1,
            uploadToMoney = 1,
            verifiedByGov = 1,
            createTime = null
        )
    }

    /**
     * Each map key is a period and its value holds invoice numbers, so the DAO gets one delete
     * call per period. An empty map makes no calls.
     */
    override suspend fun onDeleteRequest(invoices: Map<String, List<String>>) {
        invoices.forEach { (period, invoices) ->
            invoiceDao.delete(period, invoices)
        }
    }

    /**
     * Works in two stages, each wrapped in runCatching so that one bad invoice is dropped instead
     * of failing the whole batch: first it parses the items out of jsonDetail, then it merges them
     * with the local rows.
     */
    override suspend fun onSuccess(periods: List<String>, invoices: List<Invoice>) {
        val dbInvoiceMap = invoices.mapNotNull { apiInvoice ->
            runCatching {
                // If jsonDetail is not a valid JSON array, the failure turns into null and that
                // invoice is left out of both upserts.
                val json = JSONArray(apiInvoice.jsonDetail)
                val invoiceItems = List(json.length()) { index ->
                    val jsonData = json.getJSONObject(index)
                    // A row with this placeholder description drops the whole invoice, not only
                    // that row, through a non-local return from mapNotNull. The invoice and its
                    // items are therefore not written in this run.
                    jsonData.getString("description").takeIf { it == "明細更新中，請稍候" }
                        ?.let { return@mapNotNull null }
                    // rowIndex comes from rowNum, and mergeInvoice uses it to match the item
                    // against stored items.
                    InvoiceItem(
                        parentInvoice = apiInvoice.invoice,
                        name = jsonData.getString("description"),
                        amount = jsonData.getDouble("amount"),
                        rowIndex = jsonData.getInt("rowNum"),
                        unitPrice = jsonData.getDouble("unitPrice"),
                        quantity = jsonData.getDouble("quantity"),
                        removed = 0
                    )
                }
                InvoiceWithInvoiceItems(apiInvoice, invoiceItems)
            }.getOrNull()
        }.mapNotNull { invoice ->
            // 全部巢狀在 runCatching 裡面
            runCatching {
                val invoiceNum = invoice.invoice.invoice
                val localInvoice = invoiceDao.getInvoiceByInvoiceNum(invoiceNum)?.asExternalModel()
                val localItems = invoiceItemDao.getListInvoiceItemByInvoiceNumber(invoiceNum)
                    .map { it.asExternalModel() }
                mergeInvoice(invoice, localInvoice, localItems)
            }.getOrNull()
        }

        // Only a non-blank barcode is stored, with itself as name and now, in epoch seconds, as the
        // last successful sync time.
        barcode?.takeIf { it.isNotBlank() }?.let { barcode ->
            Barcode(
                id = barcode,
                name = barcode,
                isDisable = false,
                lastSuccessfulSyncTime = ZonedDateTime.now().toEpochSecond()
            ).let { barcodeRepository.upsert(it) }
        }
        // Invoices are upserted first, then the items of all kept invoices, flattened into one
        // list.
        invoiceDao.upsert(dbInvoiceMap.map { it.invoice.asEntity() })
        invoiceItemDao.upsert(dbInvoiceMap.flatMap { it.invoiceItems }.map { it.asEntity() })
    }

    /**
     * A stored invoice keeps its id and createTime. A null prize type from the API falls back to
     * the stored one, and a flag keeps its stored value unless the API has 1; for example, API 0
     * with stored 1 gives 1. Without a stored invoice, createTime becomes the current epoch second
     * as an Int.
     */
    private fun mergeInvoice(
        apiData: InvoiceWithInvoiceItems,
        invoice: Invoice?,
        invoiceItems: List<InvoiceItem>
    ): InvoiceWithInvoiceItems {
        return if (invoice != null) {
            val localInvoice = InvoiceWithInvoiceItems(invoice, invoiceItems)
            val invoice = apiData.invoice.copy(
                id = localInvoice.invoice.id,
                normalPrizeType = apiData.invoice.normalPrizeType
                    ?: localInvoice.invoice.normalPrizeType,
                cloudPrizeType = apiData.invoice.cloudPrizeType
                    ?: localInvoice.invoice.cloudPrizeType,
                uploadToMoney = if (apiData.invoice.uploadToMoney == 1) 1 else localInvoice.invoice.uploadToMoney,
                verifiedByGov = if (apiData.invoice.verifiedByGov == 1) 1 else localInvoice.invoice.verifiedByGov,
                createTime = localInvoice.invoice.createTime
            )
            // Items are matched by rowIndex, and a match keeps the stored id and bookkeepId.
            // Stored rows with no matching API row are not part of the result.
            val invoiceItems = apiData.invoiceItems.map { apiInvoiceItem ->
                val localInvoiceItem =
                    localInvoice.invoiceItems.find { it.rowIndex == apiInvoiceItem.rowIndex }
                localInvoiceItem?.let {
                    apiInvoiceItem.copy(
                        id = localInvoiceItem.id,
                        bookkeepId = localInvoiceItem.bookkeepId
                    )
                } ?: apiInvoiceItem
            }
            InvoiceWithInvoiceItems(invoice, invoiceItems)
        } else {
            // 全新發票
            val invoice = apiData.invoice.copy(
                createTime = ZonedDateTime.now().toEpochSecond().toInt()
            )
            InvoiceWithInvoiceItems(invoice, apiData.invoiceItems)
        }
    }
}
