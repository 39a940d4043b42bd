/*
 * Defines the events of a cloud invoice sync as a sealed hierarchy; each event gets a fresh random
 * UUID string as its id unless one is passed, and records whether the sync is manual.
 */
package com.zentetec.smoney.core.model.invoice

import com.zentetec.smoney.core.model.CloudInvoiceSyncState
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.Pair

/**
 * Being sealed, a when over these events needs no else branch.
 */
sealed class SyncCloudEvent {
    abstract val id: String
    abstract val isManual: Boolean

    data class OnStart(
        override val id: String = UUID.randomUUID().toString(),
        override val isManual: Boolean,
    ) : SyncCloudEvent()

    data class ReadyToGetFirstPeriodInvoices(
        override val id: String = UUID.randomUUID().toString(),
        override val isManual: Boolean,
        val start: ZonedDateTime,
        val end: ZonedDateTime,
    ) : SyncCloudEvent()

    /**
     * Pairs an index with the whole date range list, plus a nullable throwable.
     */
    data class GetPeriodInvoicesCompleted(
        override val id: String = UUID.randomUUID().toString(),
        override val isManual: Boolean,
        val index: Int,
        val dateRangeList: List<Pair<ZonedDateTime, ZonedDateTime>>,
        val throwable: Throwable?,
    ) : SyncCloudEvent()

    data class OnCompletion(
        override val id: String = UUID.randomUUID().toString(),
        override val isManual: Boolean,
        val state: CloudInvoiceSyncState,
    ) : SyncCloudEvent()
}
