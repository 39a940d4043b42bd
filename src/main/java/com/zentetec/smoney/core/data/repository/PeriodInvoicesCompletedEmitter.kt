/*
 * Publishes a GetPeriodInvoicesCompleted event on the repository's mutable sync event flow each
 * time it is called, tagged with the isManual flag given at construction.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import java.time.ZonedDateTime

internal class PeriodInvoicesCompletedEmitter(
    private val repository: InvoiceRepository,
    private val isManual: Boolean
) {
    /**
     * The arguments are renamed on the event: currentPeriodCount becomes index and periodClusters
     * becomes dateRangeList. A null throwable is forwarded as is, giving an event with no error
     * attached.
     */
    suspend operator fun invoke(
        currentPeriodCount: Int,
        periodClusters: List<Pair<ZonedDateTime, ZonedDateTime>>,
        throwable: Throwable?
    ) {
        repository.mutableSyncCloudEventFlow.emit(
            SyncCloudEvent.GetPeriodInvoicesCompleted(
                isManual = isManual,
                index = currentPeriodCount,
                dateRangeList = periodClusters,
                throwable = throwable
            )
        )
    }
}
