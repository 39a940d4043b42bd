/*
 * Publishes one ReadyToGetFirstPeriodInvoices event on the repository's mutable sync event flow
 * per call, so collectors of that flow learn the first confirmed period range.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import java.time.ZonedDateTime

internal class FirstPeriodInvoicesEmitter(
    private val repository: InvoiceRepository,
    private val isManual: Boolean
) {
    /**
     * The isManual flag is fixed at construction; only the start and end months vary between
     * calls.
     */
    suspend operator fun invoke(firstConfirmedPeriodStartMonth: ZonedDateTime, lastConfirmedPeriodEndMonth: ZonedDateTime) {
        repository.mutableSyncCloudEventFlow.emit(
            SyncCloudEvent.ReadyToGetFirstPeriodInvoices(
                isManual = isManual,
                start = firstConfirmedPeriodStartMonth,
                end = lastConfirmedPeriodEndMonth,
            )
        )
    }
}
