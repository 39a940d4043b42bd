/*
 * Stores scanned invoices and their line items in a local database through two DAOs, and hands
 * cloud sync, prize sync and draw status to a separate invoice library repository. One-shot reads
 * and writes switch to the injected dispatcher and mostly return a Result, while flow getters map
 * database rows to external models lazily on collection. Cloud sync reports its start and end
 * through a shared state flow that observers read. Updates that merge a freshly fetched invoice
 * into a stored one keep the stored ids and never clear flags already set to 1.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.data.model.InvoiceDrawStatus
import com.zentetec.smoney.core.data.model.asExternalModel
import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.data.model.prize.asExternalModel
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.dao.InvoiceItemDao
import com.zentetec.smoney.core.database.model.InvoiceWithInvoiceItemsResource
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.CloudInvoiceSyncState
import com.zentetec.smoney.core.model.InvoicePrizeSyncState
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, so every injection point shares one instance and therefore one sync
 * event flow.
 */
@Single
class InvoiceRepository(
    private val invoiceDao: InvoiceDao,
    private val invoiceItemDao: InvoiceItemDao,
    private val invoiceRepository: com.zentetec.invoice.InvoiceRepository<Invoice>,
    private val remoteConfigProvider:RemoteConfigProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Starts as null, so collectors see no event until the first syncCloud call. Internal
     * visibility lets other code in the module emit on it as well.
     */
    internal val mutableSyncCloudEventFlow =
        MutableStateFlow<SyncCloudEvent?>(null)

    /**
     * Because a StateFlow keeps only its latest value, a slow collector can miss an OnStart that
     * is quickly followed by OnCompletion.
     */
    val syncCloudEvent: StateFlow<SyncCloudEvent?> =
        mutableSyncCloudEventFlow.asStateFlow()

    /**
     * DAO exceptions are caught and returned as a failed Result instead of being thrown to the
     * caller.
     */
    suspend fun getInvoiceWithInvoiceItemsList(
        barcode: String,
        startInvoiceTime: Long,
    ) = withContext(dispatcher) {
        runCatching {
            invoiceDao.getInvoiceWithInvoiceItemsResourceList(
                barcode = barcode,
                startInvoiceTime = startInvoiceTime
            ).map(InvoiceWithInvoiceItemsResource::asExternalModel)
        }
    }

    /**
     * Neither the dispatcher nor runCatching is applied here, so a database error reaches the
     * collector as an exception.
     */
    fun getInvoiceWithInvoiceItemsListFlow(
        period: String,
        barcode: String,
    ): Flow<List<InvoiceWithInvoiceItems>> = invoiceDao.getInvoiceWithInvoiceItemsResourceListFlow(
            period = period,
            barcode = barcode
        ).map { resources ->
            resources.map { it.asExternalModel() }
        }

    /**
     * mapNotNull drops null rows, so nothing is emitted while no invoice has this number, for
     * example after it is deleted.
     */
    fun getInvoiceWithInvoiceItemsFlow(
        invoiceNum: String
    ): Flow<InvoiceWithInvoiceItems> = invoiceDao.getInvoiceWithInvoiceItemsResourceFlow(
        invoiceNum = invoiceNum
    ).mapNotNull {
        it?.asExternalModel()
    }


    /**
     * The invoice and its items are read in two separate queries. A missing invoice yields
     * success(null) even if orphan items exist.
     */
    suspend fun getInvoiceInfoByInvoiceNum(
        invoiceNum: String,
    ) = withContext(dispatcher) {
        runCatching {
            val invoice = invoiceDao.getInvoiceByInvoiceNum(invoiceNum = invoiceNum)
                ?.asExternalModel()

            val invoiceItems = invoiceItemDao.getListInvoiceItemByInvoiceNumber(
                invoiceNum = invoiceNum
            ).map {
                it.asExternalModel()
            }
            invoice?.let {
                InvoiceWithInvoiceItems(
                    invoice = it,
                    invoiceItems = invoiceItems
                )
            }
        }
    }

    // Falls back to an empty list when the lookup fails
    suspend fun getInvoiceItemsByInvoiceNum(
        invoiceNum: String,
    ) = withContext(dispatcher) {
        runCatching {
            invoiceItemDao.getListInvoiceItemByInvoiceNumber(
                invoiceNum = invoiceNum
            ).map {
                it.asExternalModel()
            }
        }.getOrElse {
            emptyList()
        }
    }

    /**
     * Returns a failed Result, not an empty list, when the query throws.
     */
    suspend fun getCloudInvoiceNumbers(
        barcode: String,
        period: String,
    ) = withContext(dispatcher) {
        runCatching {
            // The filter flags are fixed here: deprecated invoices are left out and donated ones
            // kept, so callers cannot choose.
            invoiceDao.getCloudInvoiceNumbers(
                barcode = barcode,
                period = period,
                filterDonated = false,
                filterDeprecated = true
            )
        }
    }


    /**
     * Only items is written: the invoice row is updated first, then its items. If the item update
     * throws, the invoice change stays in the database while the Result is a failure.
     */
    suspend fun updateInvoiceWithInvoiceItems(
        old: InvoiceWithInvoiceItems,
        items: InvoiceWithInvoiceItems
    ): Result<InvoiceWithInvoiceItems> = withContext(dispatcher) {
        runCatching {
            invoiceDao.update(items = listOf(items.invoice.asEntity()))
            invoiceItemDao.update(items = items.invoiceItems.map {
                it.asEntity()
            })
            items
        }
    }

    suspend fun updateIsInvalid(
        invoiceNum: String,
        period: String,
        isInvalid: Boolean,
    ) = withContext(dispatcher) {
        runCatching {
            invoiceDao.updateIsInvalid(
                invoiceNum = invoiceNum,
                period = period,
                isInvalid = isInvalid
            )
        }
    }

    /**
     * Not wrapped in runCatching, so an insert failure is thrown to the caller. Items already
     * inserted before the failure remain stored.
     */
    suspend fun saveInvoiceInfo(invoice: InvoiceWithInvoiceItems) =
        withContext(dispatcher) {
            invoiceDao.insert(item = invoice.invoice.asEntity())
            invoice.invoiceItems.forEach { item ->
                invoiceItemDao.insert(item = item.asEntity())
            }
        }


    suspend fun getIsDrawCloudPrize(period: String) = withContext(dispatcher) {
        runCatching {
            invoiceDao.getIsDrawCloudPrize(period)
        }
    }


    suspend fun getEarliestInvoiceTimestamp() = withContext(dispatcher) {
        runCatching {
            invoiceDao.getEarliestInvoiceTimestamp()
        }
    }


    suspend fun getIsDrawCommonPrize(period: String) = withContext(dispatcher) {
        runCatching {
            invoiceDao.getIsDrawCommonPrize(period)
        }
    }


    /**
     * The library flow is mapped to the app's own draw status model on each emission.
     */
    fun getDrawStatusFlow(period: String): Flow<InvoiceDrawStatus> =
        invoiceRepository.getDrawStatusFlow(period)
            .map { it.asExternalModel() }

    /**
     * On success the Result holds the same list that was passed in, not rows read back from the
     * database.
     */
    suspend fun updateInvoices(invoices: List<Invoice>) = withContext(dispatcher) {
        runCatching {
            invoiceDao.update(items = invoices.map {
                it.asEntity()
            })
            invoices
        }
    }

    suspend fun updateInvoiceItems(invoiceItems: List<InvoiceItem>) = withContext(dispatcher) {
        runCatching {
            invoiceItemDao.update(items = invoiceItems.map {
                it.asEntity()
            })
        }
    }

    /**
     * Runs on the caller's context, with the library call deciding its own threading.
     */
    suspend fun syncInvoicePrize(period:String): InvoicePrizeSyncState = invoiceRepository
        .syncInvoicePrize(
            period = period
        ) .asExternalModel()

    /**
     * OnStart is emitted before the library sync and OnCompletion after it. If the library call
     * throws, OnCompletion is never emitted, and the last event seen by observers stays OnStart.
     */
    suspend fun syncCloud(
        isManual:Boolean
    ): CloudInvoiceSyncState {
        mutableSyncCloudEventFlow.emit(
            SyncCloudEvent.OnStart(
                isManual = isManual
            )
        )
        // The per-period callbacks are bound to this repository and to isManual. The delete flag
        // is read from remote config once, at the time of the call.
        return invoiceRepository.syncCloud(
            onStart = FirstPeriodInvoicesEmitter(
                repository = this,
                isManual = isManual,
            )::invoke,
            onEach = PeriodInvoicesCompletedEmitter(
                repository = this,
                isManual = isManual,
            )::invoke,
            executeDeletableInvoicesImplementation = remoteConfigProvider.getCurrentRemoteConfig().deleteDBInvoiceEnabled
        ).asExternalModel().also {
            mutableSyncCloudEventFlow.emit(
                SyncCloudEvent.OnCompletion(
                    isManual = isManual,
                    state = it
                )
            )
        }
    }


   /**
    * Invoices are cleared before items. If the first clear throws, the items table is left
    * untouched.
    */
   suspend fun clear() = withContext(dispatcher){
       runCatching {
           invoiceDao.clear()
           invoiceItemDao.clear()
       }
   }

    suspend fun clearCloudPrizeTypeByPeriod(period: String) = withContext(dispatcher) {
        runCatching {
            invoiceDao.clearCloudPrizeTypeByPeriod(period)
        }
    }

    suspend fun clearCommonPrizeTypeByPeriod(period: String) = withContext(dispatcher) {
        runCatching {
            invoiceDao.clearCommonPrizeTypeByPeriod(period)
        }
    }

    suspend fun getIncompleteInvoiceWithInvoiceItemsList() = withContext(dispatcher) {
        runCatching {
            invoiceDao.getIncompleteInvoiceWithInvoiceItemsList()
                .map { it.asExternalModel() }
        }
    }

    /**
     * The two tasks run concurrently inside coroutineScope. If either throws, the other is
     * cancelled and runCatching returns the failure.
     */
    suspend fun updateInvoiceWithItems(
        new: InvoiceWithInvoiceItems,
        old: InvoiceWithInvoiceItems
    ): Result<InvoiceWithInvoiceItems> = withContext(dispatcher) {
        runCatching { coroutineScope {
            val invoiceTask = async {
                // Prize types fall back to the old values when the new ones are null, and flags
                // can only rise to 1. For example, new uploadToMoney 0 with old 1 gives 1, and new
                // 1 with old 0 gives 1.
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
                    if (oldItem != null) item.copy(id = oldItem.id, bookkeepId = oldItem.bookkeepId) else item
                }
                invoiceItemDao.upsert(newItems.map { it.asEntity() })
                newItems
            }
            val updatedInvoice = invoiceTask.await()
            val updatedItems = itemsTask.await()
            InvoiceWithInvoiceItems(updatedInvoice, updatedItems)
        } }
    }

    /**
     * This is a member extension, so it can only be called where an InvoiceRepository is available
     * as the dispatch receiver.
     */
    fun Flow<com.zentetec.invoice.model.InvoiceDrawStatus>.getDrawStatusFlow(): Flow<InvoiceDrawStatus> {
        return map { it.asExternalModel() }
    }

    /**
     * Unlike getInvoiceWithInvoiceItemsFlow above, this keeps every emission, because the source
     * flow's element type is not nullable.
     */
    fun Flow<InvoiceWithInvoiceItemsResource>.getInvoiceWithInvoiceItemsFlow(): Flow<InvoiceWithInvoiceItems> {
        return map { it.asExternalModel() }
    }

    fun Flow<List<InvoiceWithInvoiceItemsResource>>.getInvoiceWithInvoiceItemsListFlow(): Flow<List<InvoiceWithInvoiceItems>> {
        return map { list -> list.map { it.asExternalModel() } }
    }
}
