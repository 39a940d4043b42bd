/*
 * Turns each emitted batch of invoices into bookkeeping entries under the invoice category, then
 * emits how many entries it built. It stores those entries and links each invoice's items to its
 * new entry id. It bumps the category's usage count and finally emits one Int per batch.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.data.model.database.INVOICE_CATEGORY_ICON_URL
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.flow.FlowCollector

class InvoiceSyncCollector(
    val collector: FlowCollector<Int>,
    val model: MainViewModel
) : FlowCollector<List<InvoiceWithInvoiceItems>> {
    override suspend fun emit(value: List<InvoiceWithInvoiceItems>) {
        // Only the category lookup sits inside runCatching. A failed lookup gives null and skips
        // the whole sync, but exceptions thrown later in the let are not caught here.
        val allSuccess = runCatching {
            model.categorySecondaryRepository.getCategoryByIconUrl(
                iconUrl = CategorySecondary.INVOICE_CATEGORY_ICON_URL
            ).getOrThrow()
        }.getOrNull()?.let { invoiceCategory ->
            if (value.isEmpty()) {
                // An empty batch returns before any repository call, so the usage count is not
                // bumped.
                return@let 0
            }
            // Conversions that fail are dropped, so there may be fewer entries than invoices.
            value
                .map { invoiceWithInvoiceItems ->
                    model.generateBookkeepUseCase.from(
                        type = invoiceCategory.type,
                        primaryCateId = invoiceCategory.primaryCateId,
                        secondaryCateId = invoiceCategory.secondaryCateId,
                        invoiceNumber = invoiceWithInvoiceItems.invoice.invoice,
                        invoiceTimestamp = invoiceWithInvoiceItems.invoice.invoiceTimestamp.toLong(),
                        invoiceItems = invoiceWithInvoiceItems.invoiceItems
                    ).getOrNull()
                }
                .filterNotNull()
                .let { bookkeeps ->
                    val result = model.bookkeepRepository.insert(items = bookkeeps)
                    // Items are linked only when the insert succeeds. A failed insert still
                    // reaches the usage bump and the count below.
                    if (result.isSuccess) {
                        val idList = result.getOrThrow()
                        // Each inserted id is keyed by the invoice number of the entry read back
                        // by that id. If two ids share a number, the later one wins.
                        val damIdMap = idList
                            .associateBy { id ->
                                model.bookkeepRepository.getBookkeep(id = id.toInt())
                                    .getOrNull()
                                    ?.invoiceNumber ?: ""
                            }
                        value
                            .mapNotNull { invoiceWithInvoiceItems ->
                                val invoiceNumber = invoiceWithInvoiceItems.invoice.invoice
                                // Invoices whose number matches no key leave their items
                                // unchanged.
                                val bookkeepId = damIdMap[invoiceNumber]
                                bookkeepId?.let { id ->
                                    invoiceWithInvoiceItems
                                        .invoiceItems
                                        .map { invoiceItem -> invoiceItem.copy(bookkeepId = id.toInt()) }
                                }
                            }
                            .flatten()
                            .let { model.invoiceRepository.updateInvoiceItems(invoiceItems = it) }

                    }

                    // Runs once per non-empty batch, even when no entries were built or the insert
                    // failed.
                    invoiceCategory
                        .run { model.categorySecondaryRepository.updateUsedTimes(id = this.secondaryCateId) }
                    // For example, 3 invoices with 1 failed conversion give 2, whether or not the
                    // insert succeeded.
                    if (bookkeeps.isEmpty()) {
                        // 如果是 0 就表示這次沒有找到同步的資料
                        0
                    } else {
                        bookkeeps.size
                    }

                }
        }
        // A failed lookup becomes 0, so downstream cannot tell it apart from a batch with nothing
        // to sync.
        collector.emit(allSuccess ?: 0)
    }
}
