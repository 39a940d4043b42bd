/*
 * Runs as a background WorkManager job in two stages: first it syncs prize data and, for each
 * period that synced successfully, clears cached common-prize results when prizes changed, then
 * matches the stored barcode's cloud invoice numbers against that period. After that it fetches
 * remote items for every incomplete invoice and saves them, or marks the invoice invalid. The
 * barcode read from prefsFlow gates both stages and is read fresh each time it is needed. The
 * job's output data reports whether at least one invoice was updated.
 */
package com.zentetec.smoney.sync.work.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zentetec.smoney.core.common.exception.InvalidInvoiceException
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.GetInvoiceItemsFromRemoteUseCase
import com.zentetec.smoney.core.model.prize.SyncNormalPrizeResult
import com.zentetec.smoney.core.model.prize.SyncPrizeResult
import com.zentetec.smoney.sync.work.initializers.syncForegroundInfo
import com.zentetec.smoney.sync.work.initializers.syncInvoiceConstraints
import org.koin.android.annotation.KoinWorker
import java.util.concurrent.TimeUnit

@KoinWorker
internal class SyncInvoiceWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val invoicePrizeRepository: InvoicePrizeRepository,
    private val invoiceRepository: InvoiceRepository,
    private val getInvoiceItemsFromRemoteUseCase: GetInvoiceItemsFromRemoteUseCase
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * The only explicit failure result comes from failing to load incomplete invoices; errors for
     * a single invoice never fail the job, and a prize sync that isn't SyncPrizeResult.Success
     * skips the whole first stage.
     */
    override suspend fun doWork(): Result {

        (invoicePrizeRepository.sync2() as? SyncPrizeResult.Success)
            ?.syncNormalPrizeResult
            ?.forEach { (period, result) ->
                if (result is SyncNormalPrizeResult.Success) {
                    // 獎項有更動時清除已經快取的對獎結果
                    val isDraw = invoiceRepository
                        .getIsDrawCommonPrize(period)
                        .getOrDefault(false)
                    // Clearing needs both a period already drawn and a modified prize sync; if
                    // getIsDrawCommonPrize fails, getOrDefault(false) treats the period as not
                    // drawn.
                    if (isDraw && result.isModified) {
                        invoiceRepository.clearCommonPrizeTypeByPeriod(period)
                    }

                    // 同步自動對獎結果
                    val invoiceBarcode = prefsRepository.prefsFlow.value.invoiceBarcode
                    // A null or empty barcode skips cloud matching for this period, and a failed
                    // getCloudInvoiceNumbers is skipped silently through getOrNull.
                    if (!invoiceBarcode.isNullOrEmpty()) {
                        invoiceRepository
                            .getCloudInvoiceNumbers(invoiceBarcode, period)
                            .getOrNull()
                            ?.let { cloudInvoiceNumbers ->
                                invoicePrizeRepository.syncCloudPrizeMatchResult(
                                    period,
                                    cloudInvoiceNumbers
                                )
                            }
                    }
                }
            }

        // 更新發票細節
        val invoiceBarcode = prefsRepository.prefsFlow.value.invoiceBarcode
        // Returning success here gives empty output data, so readers find no
        // KEY_IS_AT_LEAST_ONE_UPDATED entry at all rather than false.
        if (invoiceBarcode.isNullOrBlank()) return Result.success()

        val resultInvoiceItemList = invoiceRepository
            .getIncompleteInvoiceWithInvoiceItemsList()

        if (resultInvoiceItemList.isFailure) return Result.failure()

        val invoiceList = resultInvoiceItemList.getOrThrow()

        // An empty list likewise succeeds with no output key.
        if (invoiceList.isEmpty()) return Result.success()

        var isAtLeastOneUpdated = false
        // Invoices are handled one at a time; mapCatching turns an exception from
        // updateInvoiceWithInvoiceItems into a failed Result, so one bad invoice goes to onFailure
        // instead of ending the loop.
        invoiceList.forEach { invoiceWithInvoiceItems ->
            getInvoiceItemsFromRemoteUseCase
                .execute(
                    userDataRepository.currentUserData.moneyToken,
                    prefsRepository.prefsFlow.value.uuid,
                    invoiceWithInvoiceItems.invoice
                )
                .mapCatching { invoiceItems ->
                    invoiceRepository.updateInvoiceWithInvoiceItems(
                        old = invoiceWithInvoiceItems,
                        items = invoiceItems
                    )
                }
                .onSuccess {
                    // One success is enough: with three invoices where only the second fetch and
                    // update succeed, the flag still ends up true.
                    isAtLeastOneUpdated = true
                }
                .onFailure { exception ->
                    if (exception is InvalidInvoiceException) {
                        // An invalid invoice whose period is null is recorded with an empty period
                        // string through orEmpty.
                        invoiceRepository.updateIsInvalid(
                            invoiceNum = invoiceWithInvoiceItems.invoice.invoice,
                            period = invoiceWithInvoiceItems.invoice.period.orEmpty(),
                            isInvalid = true
                        )
                    }
                }
        }

        // Success is returned even when every invoice failed; the flag is then false.
        return Result.success(
            workDataOf(
                KEY_IS_AT_LEAST_ONE_UPDATED to isAtLeastOneUpdated
            )
        )
    }

    /**
     * WorkManager asks for this when running the expedited request as foreground work, which
     * applies on Android versions before 12.
     */
    override suspend fun getForegroundInfo() = appContext.syncForegroundInfo()

    companion object {

        // Expedited when quota allows, otherwise run as normal work; linear backoff starts at
        // 10000 ms and only runs when the requirements in syncInvoiceConstraints are met.
        fun startupSyncWork() = OneTimeWorkRequestBuilder<SyncInvoiceWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(syncInvoiceConstraints)
            .build()

        // Output key for the Boolean that doWork sets when at least one invoice was updated.
        const val KEY_IS_AT_LEAST_ONE_UPDATED = "isAtLeastOneUpdated"

    }
}
