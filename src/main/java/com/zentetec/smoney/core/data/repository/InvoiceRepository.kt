package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.asExternalModel
import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.dao.InvoiceItemDao
import com.zentetec.smoney.core.database.model.InvoiceWithInvoiceItemsResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.data.model.InvoiceDrawStatus
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InvoiceRepository(
    private val invoiceDao: InvoiceDao,
    private val invoiceItemDao: InvoiceItemDao,
) {
    suspend fun updateInvoiceWithItems(
        new: InvoiceWithInvoiceItems,
        old: InvoiceWithInvoiceItems
    ): Result<InvoiceWithInvoiceItems> = coroutineScope {
        runCatching {
            val invoiceTask = async {
                // Merge rules: id always comes from old, a null prize type keeps the old one, and
                // a flag reads 1 if new is 1, else old's value; e.g. new 0, old 1 gives 1.
                new.invoice.copy(
                    id = old.invoice.id,
                    normalPrizeType = new.invoice.normalPrizeType ?: old.invoice.normalPrizeType,
                    cloudPrizeType = new.invoice.cloudPrizeType ?: old.invoice.cloudPrizeType,
                    uploadToMoney = if (new.invoice.uploadToMoney == 1) 1 else old.invoice.uploadToMoney,
                    verifiedByGov = if (new.invoice.verifiedByGov == 1) 1 else old.invoice.verifiedByGov,
                ).also {
                    invoiceDao.update(it.asEntity())
                }
            }
            val itemsTask = async {
                // Keep the stored id and bookkeep id of items matched by row index
                val newItems = new.invoiceItems.map { item ->
                    val oldItem = old.invoiceItems.find { it.rowIndex == item.rowIndex }
                    // Items with no old rowIndex match keep their own ids; old items missing from
                    // new are left stored, since only upsert runs.
                    if (oldItem != null) item.copy(id = oldItem.id, bookkeepId = oldItem.bookkeepId) else item
                }
                invoiceItemDao.upsert(newItems.map { it.asEntity() })
                newItems
            }
            // The result is built from the merged values, not reread from the database.
            val updatedInvoice = invoiceTask.await()
            val updatedItems = itemsTask.await()
            InvoiceWithInvoiceItems(updatedInvoice, updatedItems)
        }
    }

    /**
     * Member extensions, so callers need this repository in scope.
     */
    fun Flow<com.zentetec.invoice.model.InvoiceDrawStatus>.getDrawStatusFlow(): Flow<InvoiceDrawStatus> {
        return map { it.asExternalModel() }
    }

    fun Flow<InvoiceWithInvoiceItemsResource>.getInvoiceWithInvoiceItemsFlow(): Flow<InvoiceWithInvoiceItems> {
        return map { it.asExternalModel() }
    }

    fun Flow<List<InvoiceWithInvoiceItemsResource>>.getInvoiceWithInvoiceItemsListFlow(): Flow<List<InvoiceWithInvoiceItems>> {
        return map { list -> list.map { it.asExternalModel() } }
    }
}
