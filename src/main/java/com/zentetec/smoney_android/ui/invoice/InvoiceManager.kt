package com.zentetec.smoney_android.ui.invoice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.zentetec.smoney.core.common.InvoicePrizeType
import com.zentetec.smoney.core.data.model.InvoiceDrawStatus
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepository
import com.zentetec.smoney.core.model.CloudInvoiceSyncState
import com.zentetec.smoney.core.model.InvoicePrizeSyncState
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.model.invoice.SyncCloudEvent
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCloudPrizeType
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCommonPrizeType
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.chrono.MinguoDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.annotation.Single

/**
 * Manages invoice data and prize-matching state for the selected invoice period.
 *
 * Exposes:
 * - [currentInvoicesFlow]: current period's invoice list
 * - [invoicePrizeState]: what the prize banner should show (disabled / enable / matched / expired)
 * - [matchResult]: the most recent match result
 */
@Single
class InvoiceManager(
    private val prefsRepository: PrefsRepository,
    private val invoiceRepository: InvoiceRepository,
    private val invoicePrizeRepository: InvoicePrizeRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DefaultLifecycleObserver {

    companion object {
        const val pendingPrizeMessage = "尚未獲取雲端獎號，請耐心等候。"
        /**
         * Chosen in matchPrize by exception type and shown through toast.
         */
        const val networkErrorMessage = "獲取雲端獎發生問題，請檢查網路連線。"
        const val genericErrorMessage = "獲取雲端獎發生問題，請稍後再試。"
        const val timeoutErrorMessage = "獲取雲端獎發生問題(連線逾時)，請稍後再試。"
    }

    // Current period/barcode; replays the latest config to new collectors.
    private val configFlow = MutableSharedFlow<InvoiceConfig>(replay = 1)

    /**
     * Stays None until updateFlow runs, so currentInvoicesFlow emits nothing before then.
     */
    private val mutableLoadingState = MutableStateFlow<InvoiceLoadingState>(InvoiceLoadingState.None)
    val loadingState: StateFlow<InvoiceLoadingState> = mutableLoadingState.asStateFlow()

    // Queries the invoices for the latest config while the loading state is Loading.
    val currentInvoicesFlow = configFlow
        .combine(mutableLoadingState) { config, state -> config to state }
        .filter { (_, state) -> state is InvoiceLoadingState.Loading }
        .flatMapLatest { (config, _) ->
            invoiceRepository.getInvoiceWithInvoiceItemsListFlow(
                config.period,
                config.barcode
            )
                .map { list ->
                    // While the prize claim window is still open (or the period can't be
                    // parsed), show the highest prize first.
                    val period = InvoicePeriod.from(config.period)
                    val onGoing = period == null
                        || MinguoDate.now() <= period.prizeClaimDateRange.endInclusive
                    if (onGoing) list.sortedByDescending { it.prizeValueOf() } else list
                }
                .onEach {
                    // invoicesState is written before Success so the prize state sees the new list
                    // first. Success then fails the filter upstream, so flatMapLatest never gets
                    // that pair and keeps this query collecting for later database changes.
                    invoicesState.value = it
                    mutableLoadingState.value = InvoiceLoadingState.Success
                }
                .catch { cause -> mutableLoadingState.value = InvoiceLoadingState.Error(cause) }
        }

    /**
     * Latest invoice list emitted by [currentInvoicesFlow]; empty until the first load.
     */
    private val invoicesState = MutableStateFlow<List<InvoiceWithInvoiceItems>>(listOf())

    /**
     * Determines what the prize banner should show based on:
     *
     * 1. [configFlow], which triggers re-evaluation when the period changes
     * 2. the draw status of the period from [InvoiceRepository.getDrawStatusFlow]
     * 3. [invoicesState], which supplies the invoice list for per-invoice match evaluation
     *
     * An expired period shows [InvoicePrizeState.Expired] without evaluating the invoices.
     */
    val invoicePrizeState: LiveData<InvoicePrizeState> = configFlow
        .flatMapLatest { config ->
            invoiceRepository.getDrawStatusFlow(config.period)
                .map { status -> config to status }
        }
        .transformLatest { (config, status): Pair<InvoiceConfig, InvoiceDrawStatus> ->
            val period = InvoicePeriod.from(config.period)
            // Only a parsable period can be Expired; an unparsable one falls through to normal
            // evaluation.
            if (period != null && MinguoDate.now() > period.prizeClaimDateRange.endInclusive) {
                emit(InvoicePrizeState.Expired)
            } else {
                val normalReady = status == InvoiceDrawStatus.GetNormal || status == InvoiceDrawStatus.GetBoth
                val cloudReady = status == InvoiceDrawStatus.GetCloud || status == InvoiceDrawStatus.GetBoth
                emitAll(
                invoicesState.map { invoices ->
                    when {
                        // An empty period disables matching even when the draw is ready.
                        invoices.isEmpty() ->
                            InvoicePrizeState.DisableMatch
                        // An invoice still needs matching if it has no normal result, or if it has
                        // a carrier but no cloud result. Invoices without a carrier never wait on
                        // a cloud result.
                        invoices.any { item ->
                            item.invoice.normalPrizeType == null ||
                            (item.invoice.cloudPrizeType == null && !item.invoice.carrierId.isNullOrBlank())
                        } -> if (normalReady) {
                            // cloudReady is passed along as is; matching is enabled whenever
                            // normal results are ready.
                            InvoicePrizeState.EnableMatch(cloudReady)
                        } else {
                            InvoicePrizeState.DisableMatch
                        }
                        else -> InvoicePrizeState.AlreadyMatched(
                            invoices.any { item ->
                                (item.invoice.normalPrizeType != null &&
                                    item.invoice.normalPrizeType != InvoiceCommonPrizeType.None.toStr) ||
                                (item.invoice.cloudPrizeType != null &&
                                    item.invoice.cloudPrizeType != InvoiceCloudPrizeType.None.toStr)
                            }
                        )
                    }
                }
            )
            }
        }
        .onStart { emit(InvoicePrizeState.DisableMatch) }
        .asLiveData()

    /**
     * Set by [matchPrize] after a successful sync; cleared in [onDestroy].
     */
    private val mutableMatchResult = MutableLiveData<MatchResult?>()
    val matchResult: LiveData<MatchResult?> = mutableMatchResult

    /**
     * True only between the start of matchPrize and the return of syncInvoicePrize.
     */
    private val mutableMatching = MutableStateFlow(false)
    val isMatchingFlow: StateFlow<Boolean> = mutableMatching.asStateFlow()

    /** Error messages for the UI to show. */
    private val mutableToast = MutableLiveData<String?>()
    val toast: LiveData<String?> = mutableToast

    /**
     * Whether there are invoices in a period older than the currently selected one.
     */
    private val mutableHasPreviousInvoices = MutableLiveData(false)
    val hasPreviousInvoices: LiveData<Boolean> = mutableHasPreviousInvoices

    val syncCloudEvent: StateFlow<SyncCloudEvent?> = invoiceRepository.syncCloudEvent

    /**
     * configFlow keeps its replayed config, so new collectors still get the last period.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Reset mutable state so the next use starts fresh.
        invoicesState.value = emptyList()
        mutableLoadingState.value = InvoiceLoadingState.None
        mutableMatching.value = false
        mutableMatchResult.value = null
        mutableHasPreviousInvoices.value = false
        mutableToast.value = null
    }

    /** Delegates to [InvoiceRepository.syncCloud]. */
    suspend fun syncCloud(isManual: Boolean): CloudInvoiceSyncState =
        invoiceRepository.syncCloud(isManual)

    suspend fun updateFlow(invoicePeriod: InvoicePeriod) {
        // Loading is set before the config is emitted so the combined pair for the new config
        // passes the filter; otherwise the new period would not be queried.
        mutableLoadingState.value = InvoiceLoadingState.Loading
        // A null barcode is queried as an empty string.
        val invoiceBarcode = prefsRepository.prefsFlow.value.invoiceBarcode
        configFlow.emit(
            InvoiceConfig(
                period = invoicePeriod.apiDbFormatPeriod,
                barcode = invoiceBarcode ?: ""
            )
        )

        // A failed lookup leaves hasPreviousInvoices at its previous value.
        checkHasPreviousInvoices(invoicePeriod).onSuccess { hasPrev ->
            mutableHasPreviousInvoices.value = hasPrev
        }
    }

    /**
     * Runs the two-step prize-matching process:
     *
     * 1. [InvoicePrizeRepository.syncCloudPrizeMatchResult] for the current invoices of the period.
     *
     * 2. [InvoiceRepository.syncInvoicePrize] for the period; its result is reported through
     *    [matchResult] on success or [toast] on error.
     */
    suspend fun matchPrize() {
        mutableMatching.value = true
        // first() throws NoSuchElementException if updateFlow has never emitted a config. The
        // replay cache is not cleared in onDestroy, so the last period is still used afterwards.
        val period = configFlow.replayCache.first().period
        // Takes a snapshot at call time; invoices loaded during matching are not included.
        val validInvoices = invoicesState.value.map { it.invoice.invoice }

        // Runs before syncInvoicePrize, and its return value is not used here.
        invoicePrizeRepository.syncCloudPrizeMatchResult(period, validInvoices)

        val prizeSyncState = invoiceRepository.syncInvoicePrize(period)

        mutableMatching.value = false

        when (prizeSyncState) {
            is InvoicePrizeSyncState.Success -> {
                mutableMatchResult.value =
                    if (prizeSyncState.count == 0 || prizeSyncState.amount == 0)
                        MatchResult.NotWinning
                    else
                        MatchResult.Winning(
                            prizeSyncState.count,
                            prizeSyncState.amount
                        )
            }

            is InvoicePrizeSyncState.Error -> {
                // postValue delivers on the main thread later; if several posts arrive before
                // delivery, only the last is seen.
                mutableToast.postValue(
                    when (prizeSyncState.throwable) {
                        is UnknownHostException -> networkErrorMessage
                        is SocketTimeoutException -> timeoutErrorMessage
                        else -> genericErrorMessage
                    }
                )
            }

            // Published prize numbers are still missing for the period.
            is InvoicePrizeSyncState.NormalPrizeUnavailable -> mutableToast.postValue(pendingPrizeMessage)

            // No invoices to match; nothing is reported.
            is InvoicePrizeSyncState.EmptyInvoice -> {}
        }
    }

    /**
     * Checks whether the earliest stored invoice belongs to a period older than [invoicePeriod].
     * A failed timestamp lookup counts as no previous invoices.
     */
    private suspend fun checkHasPreviousInvoices(
        invoicePeriod: InvoicePeriod
    ): Result<Boolean> = withContext(dispatcher) {
        // Exceptions from the lookup or period parsing become a failed Result instead of
        // propagating.
        runCatching {
            val earliestInvoicePeriod =
                invoiceRepository.getEarliestInvoiceTimestamp().getOrNull()
                    ?.let { InvoicePeriod.from(it) }
            // Equal periods give false. A missing timestamp, or one that does not parse to a
            // period, also gives false.
            earliestInvoicePeriod != null && earliestInvoicePeriod < invoicePeriod
        }
    }

    private fun InvoiceWithInvoiceItems.prizeValueOf(): Int {
        val normal = invoice.normalPrizeType?.let { InvoicePrizeType.Normal.getOrNullBy(it) }
        val cloud = invoice.cloudPrizeType?.let { InvoicePrizeType.Cloud.getOrNullBy(it) }
        // Types that are missing or not recognized count as 0. For example, a normal value of 200
        // and a cloud value of 1000 give 1000.
        return maxOf(normal?.prizeValue ?: 0, cloud?.prizeValue ?: 0)
    }
}
