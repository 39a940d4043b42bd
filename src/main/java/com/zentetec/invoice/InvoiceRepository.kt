/*
 * Declares an invoice store generic over its Invoice type. Flows report whether a sync is running
 * and its state, while suspend calls run full, cloud, prize and printed-e-invoice syncs and return
 * a state or Result. Cloud sync reports progress through optional start, per-range and completion
 * callbacks. Both sync and syncCloud accept a per-period timeout mapper.
 */
package com.zentetec.invoice

import com.zentetec.invoice.model.CloudInvoiceSyncState
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.InvoicePrizeSyncState
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.InvoiceSyncState
import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import com.zentetec.invoice.util.SyncCloudCallback
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

interface InvoiceRepository<Invoice> {
    val isSyncing: Flow<Boolean>
    val syncState: Flow<InvoiceSyncState>

    /**
     * By default every period in the set maps to Duration.INFINITE, e.g. {"a", "b"} gives both an
     * infinite duration.
     */
    suspend fun sync(
        isManual: Boolean,
        executeDeletableInvoicesImplementation: Boolean = false,
        syncCloudCallback: SyncCloudCallback = SyncCloudCallback(),
        mapAPITimeoutByPeriods: Set<String>.() -> Map<String, Duration> = {
            associateWith { Duration.INFINITE }
        },
    ): InvoiceSyncState

    /**
     * Each callback is optional and defaults to null. onEach receives the index into the list of
     * start/end ranges and the throwable for that range, if any.
     */
    suspend fun syncCloud(
        onStart: (suspend (ZonedDateTime, ZonedDateTime) -> Unit)? = null,
        onEach: (
        suspend (
            index: Int,
            list: List<Pair<ZonedDateTime, ZonedDateTime>>,
            throwable: Throwable?,
        ) -> Unit
        )? = null,
        onCompletion: (suspend () -> Unit)? = null,
        executeDeletableInvoicesImplementation: Boolean = false,
        mapAPITimeoutByPeriods: Set<String>.() -> Map<String, Duration> = {
            associateWith { Duration.INFINITE }
        },
    ): CloudInvoiceSyncState

    suspend fun uploadDonatedInvoices(donatedInvoiceMap: Map<String, Long>): Result<Int>

    suspend fun syncInvoicePrize(period: String): InvoicePrizeSyncState

    suspend fun syncPrintedEInvoices(
        schemas: List<PrintedEInvoiceSyncSchema>,
    ): Result<Unit>

    /**
     * typeUpdater computes an InvoicePrizeType from the Invoice. rawString and localInvoiceId are
     * optional and default to null.
     */
    suspend fun syncPrintedEInvoiceFrom(
        invoiceNum: String,
        period: String,
        invoiceDate: String,
        randomNumber: String,
        rawString: String? = null,
        typeUpdater: suspend Invoice.() -> InvoicePrizeType,
        localInvoiceId: Long? = null,
    ): PrintedEInvoiceSyncState<Invoice>

    fun getDrawStatusFlow(period: String): Flow<InvoiceDrawStatus>

    suspend fun resetSyncState()
}
