/*
 * Keeps stored invoices in step with the remote services: it syncs prize data, cloud invoices and
 * printed e-invoices, then recomputes each invoice's prize type and winnings per period. Storage,
 * model building and persistence callbacks come from the delegates passed to the constructor.
 * Network calls go through doOnAuthorize on the dotnet data source, which takes the stored
 * barcode, verify code and token and hands any refreshed token to setDotnetToken. A full sync runs
 * the three fetches concurrently, then matches prizes for each cloud period, and reports its
 * progress through two state flows. The longer operations run on the injected dispatcher.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.doOnAuthorize
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkDeletableInvoice
import com.zentetec.invoice.delegate.InvoiceDaoDelegate
import com.zentetec.invoice.delegate.InvoiceModelDelegate
import com.zentetec.invoice.delegate.InvoiceSyncCloudDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrintedEDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrizeDelegate
import com.zentetec.invoice.delegate.PrefsDataDelegate
import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.invoice.model.CloudInvoiceSyncState
import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoiceDetailResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.InvoicePrizeSyncState
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.InvoiceSyncState
import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.SyncPrizeResult
import com.zentetec.invoice.model.asExternalModel
import com.zentetec.invoice.util.InvoicePrizeMatcher
import com.zentetec.invoice.util.QRCodeParser
import com.zentetec.invoice.util.SyncCloudCallback
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.chrono.MinguoDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAdjusters
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Interface members that are not overridden here are forwarded to the matching constructor
 * delegate by Kotlin delegation; members such as getInvoice and getBarcode are overridden only to
 * call that same delegate explicitly. The clock is read only in syncCloud to find the current
 * period window, so passing a fixed Clock pins which four periods are fetched.
 */
internal class InvoiceRepositoryImpl<Invoice>(
    private val dotnetNetworkDataSource: DotnetNetworkDataSource,
    private val moneyNetworkDataSource: MoneyNetworkDataSource,
    val daoDelegate: InvoiceDaoDelegate<Invoice>,
    val modelDelegate: InvoiceModelDelegate<Invoice>,
    val syncCloudDelegate: InvoiceSyncCloudDelegate<Invoice>,
    val syncPrintedEDelegate: InvoiceSyncPrintedEDelegate<Invoice>,
    val syncPrizeDelegate: InvoiceSyncPrizeDelegate<Invoice>,
    val prefsDataDelegate: PrefsDataDelegate,
    val userDataDelegate: UserDataDelegate,
    internal val invoicePrizeRepository: InvoicePrizeRepository,
    internal val invoicePrizeMatcher: InvoicePrizeMatcher,
    private val clock: Clock = Clock.systemDefaultZone(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InvoiceRepository<Invoice>,
    InvoiceDaoDelegate<Invoice> by daoDelegate,
    InvoiceModelDelegate<Invoice> by modelDelegate,
    InvoiceSyncCloudDelegate<Invoice> by syncCloudDelegate,
    InvoiceSyncPrintedEDelegate<Invoice> by syncPrintedEDelegate,
    InvoiceSyncPrizeDelegate<Invoice> by syncPrizeDelegate,
    PrefsDataDelegate by prefsDataDelegate,
    UserDataDelegate by userDataDelegate {
    /**
     * Holds one printed e-invoice lookup: the inputs are captured at construction and the work
     * runs when the object is invoked. It reaches back into the repository for storage,
     * credentials, the date format and the result callbacks.
     */
    private class SyncInvoice<Invoice>(
        private val rawString: String?,
        private val localInvoiceId: Long?,
        private val repository: InvoiceRepositoryImpl<Invoice>,
        private val period: String,
        private val invoiceNum: String,
        private val invoiceDate: String,
        private val randomNumber: String,
        private val typeUpdater: suspend Invoice.() -> InvoicePrizeType
    ) {
        /**
         * Looks up any stored invoice and merges it with the QR data into a default invoice.
         * Unless that invoice is already verified, it asks the detail service for it and maps the
         * answer to a sync state. Any exception thrown along the way, including a parse failure of
         * invoiceDate, comes back as PrintedEInvoiceSyncState.Error rather than propagating.
         */
        suspend operator fun invoke(): PrintedEInvoiceSyncState<Invoice> {
            return try {
                // A null or blank raw string yields no parser, so total amount, buyer ban and
                // seller ban below all stay null.
                val parser = rawString?.takeIf { it.isNotBlank() }?.let { QRCodeParser.from(it) }
                // A local id takes precedence; the period-and-number lookup runs only when no id
                // was given.
                val invoice = if (localInvoiceId != null) {
                    repository.getInvoice(localInvoiceId)
                } else {
                    repository.getInvoice(period, invoiceNum)
                }
                // Passed to every result callback and returned in Success, so callers can tell an
                // invoice that was already stored from a new one.
                val isExisted = invoice != null
                val totalAmount = parser?.getTotalAmount()?.toString()
                val buyerBan = parser?.getBuyerBan()?.takeIf { it != "00000000" }
                val createdAt = Instant.now()
                // invoiceDate must match the yyyy/MM/dd pattern of dateFormatter; any other form
                // throws here and ends in the Error state from the outer catch.
                val dateTime = LocalDate.from(repository.dateFormatter.parse(invoiceDate))
                val sellerBan = parser?.getSellerBan()
                val defaultInvoice = repository.createDefaultInvoice(
                    amount = totalAmount,
                    buyerBan = buyerBan,
                    createTime = createdAt,
                    date = dateTime,
                    invoiceNumber = invoiceNum,
                    period = period,
                    randomNumber = randomNumber,
                    rawString = rawString,
                    sellerBan = sellerBan,
                    localInvoice = invoice
                )

                // A verified invoice returns early: no network call is made, and neither
                // typeUpdater nor any result callback runs.
                if (repository.getIsVerified(defaultInvoice) == true) {
                    return PrintedEInvoiceSyncState.AlreadyVerified(defaultInvoice)
                }

                // A prize does not count for an invoice whose amount is zero
                fun isInvalidPrize(amount: Double?, prizeType: InvoicePrizeType): Boolean =
                    amount == 0.0 && prizeType.prizeValue > 0

                // Shared failure path for an exception from the detail call and for an expired
                // verify code. The prize type is still recomputed and checked against the amount
                // already on the invoice, then saved through onError. Example: a stored amount of
                // 0.0 with typeUpdater returning a type worth 200 gives None.
                suspend fun Throwable.getInvoiceDetailError(): PrintedEInvoiceSyncState<Invoice> {
                    val updatedType = typeUpdater(defaultInvoice)
                    val prizeType = if (isInvalidPrize(repository.getAmount(defaultInvoice), updatedType)) {
                        InvoicePrizeType.None
                    } else {
                        updatedType
                    }
                    val invoiceWithTypes = repository.onError(defaultInvoice, prizeType, isExisted, this)
                    return PrintedEInvoiceSyncState.GetInvoiceDetailError(invoiceWithTypes, prizeType, this)
                }

                // Both the verify-code-expired and failure handlers become Result.failure, and
                // onSuccess passes the block's own Result through unchanged. As a result, fold
                // sends every non-success, including a failed Result from getInvoiceDetail, to
                // getInvoiceDetailError.
                repository.dotnetNetworkDataSource.doOnAuthorize(
                    barcode = repository.getBarcode().orEmpty(),
                    verifyCode = repository.getVerifyCode().orEmpty(),
                    dotnetToken = repository.getDotnetToken().orEmpty(),
                    tokenUpdater = repository::setDotnetToken,
                    block = { source, token ->
                        source.getInvoiceDetail(token, repository.getUUID(), invoiceNum, invoiceDate, randomNumber)
                    },
                    onSuccess = { it },
                    onVerifyCodeExpired = { Result.failure(it) },
                    onFailure = { Result.failure(it) }
                ).fold(
                    onSuccess = {
                        val updatedType = typeUpdater(defaultInvoice)
                        val amount = if (it is InvoiceDetailResponse.Success) {
                            // For a Success response the amount is the sum of the detail lines,
                            // with each unparsable amount counted as 0.0. Example: lines "50" and
                            // "x" sum to 50.0. With null details the sum is null, and
                            // isInvalidPrize never treats null as invalid.
                            it.details?.sumOf { detail -> detail.amount.toDoubleOrNull() ?: 0.0 }
                        } else {
                            // Other response kinds fall back to the amount already on the default
                            // invoice.
                            repository.getAmount(defaultInvoice)
                        }
                        val prizeType = if (isInvalidPrize(amount, updatedType)) InvoicePrizeType.None else updatedType
                        when (val result = it.asExternalModel()) {
                            is InvoiceDetailResult.Success -> {
                                // Each branch hands the same checked prizeType and isExisted to
                                // its callback and wraps the invoice it returns in the matching
                                // state.
                                val updateInvoice = repository.onSuccess(defaultInvoice, result, prizeType, isExisted)
                                PrintedEInvoiceSyncState.Success(updateInvoice, isExisted)
                            }
                            InvoiceDetailResult.Void -> {
                                val updateInvoice = repository.onVoid(defaultInvoice, prizeType, isExisted)
                                PrintedEInvoiceSyncState.Void(updateInvoice, prizeType)
                            }
                            InvoiceDetailResult.Failure -> {
                                val updateInvoice = repository.onFailure(defaultInvoice, prizeType, isExisted)
                                PrintedEInvoiceSyncState.GetInvoiceDetailFailure(updateInvoice, prizeType)
                            }
                        }
                    },
                    onFailure = { it.getInvoiceDetailError() }
                )
            } catch (throwable: Throwable) {
                // Throwable is caught, so lookup and parse errors end here, as do exceptions from
                // typeUpdater or the callbacks.
                PrintedEInvoiceSyncState.Error(throwable)
            }
        }
    }

    /**
     * Starts as null, so isSyncing emits nothing until the first sync begins. After that it is
     * true while a sync runs and false once that sync's final state has been emitted.
     */
    private val isSyncingState = MutableStateFlow<Boolean?>(null)
    override val isSyncing: Flow<Boolean> = isSyncingState.filterNotNull()

    /**
     * Null means there is no state to report. filterNotNull hides it from syncState, so collectors
     * that start after resetSyncState get nothing until the next sync emits.
     */
    private val mutableSyncStateFlow = MutableStateFlow<InvoiceSyncState?>(null)

    /**
     * Used by SyncInvoice to parse invoiceDate and by syncCloud to format the start and end dates
     * sent to getInvoices.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    override val syncState: Flow<InvoiceSyncState> = mutableSyncStateFlow.filterNotNull()

    /**
     * Clears the last result, so later collectors of syncState do not receive a stale Complete or
     * Error; collectors already running simply see no new value.
     */
    override suspend fun resetSyncState() {
        mutableSyncStateFlow.emit(null)
    }

    override suspend fun getInvoice(id: Long): Invoice? = daoDelegate.getInvoice(id)

    override suspend fun getInvoice(
        period: String,
        invoiceNumber: String,
    ): Invoice? =
        daoDelegate.getInvoice(
            period = period,
            invoiceNumber = invoiceNumber,
        )

    /**
     * Supplies the per-period list that syncCloud sends with each cloud request.
     */
    override suspend fun getDetailedInvoices(period: String): List<String> =
        daoDelegate.getDetailedInvoices(period)

    /**
     * Used by sync to choose which invoice numbers are matched against cloud prizes.
     */
    override suspend fun getCloudInvoiceNumbers(period: String): List<String> =
        daoDelegate.getCloudInvoiceNumbers(period)

    override suspend fun getInsufficientPrintedEInvoiceSyncSchemas(): List<PrintedEInvoiceSyncSchema> =
        daoDelegate.getInsufficientPrintedEInvoiceSyncSchemas()

    override suspend fun getIsAnyCloudPrizeAmountExist(period: String): Boolean =
        daoDelegate.getIsAnyCloudPrizeAmountExist(period)

    override suspend fun getInvoicesByPeriod(period: String): List<Invoice> =
        daoDelegate.getInvoicesByPeriod(period)

    /**
     * Runs one full sync and returns the same state it emits on syncState. Emissions come in this
     * order: isSyncing true, Loading, then the final Complete or Error, then isSyncing false. A
     * syncState collector therefore sees the final state before isSyncing turns false.
     */
    override suspend fun sync(
        isManual: Boolean,
        executeDeletableInvoicesImplementation: Boolean,
        syncCloudCallback: SyncCloudCallback,
        mapAPITimeoutByPeriods: (Set<String>) -> Map<String, Duration>,
    ): InvoiceSyncState =
        withContext(dispatcher) {
            // Any exception thrown inside, including the rethrown prize-sync error, becomes an
            // InvoiceSyncState.Error in the fold below.
            runCatching {
                isSyncingState.emit(true)
                mutableSyncStateFlow.emit(InvoiceSyncState.Loading(isManual))

                // The prize, cloud and printed e-invoice syncs start together and run
                // concurrently. They are awaited in that order.
                val syncPrizeDeferred = async { invoicePrizeRepository.sync() }
                val syncCloudDeferred =
                    async {
                        syncCloud(
                            onStart = syncCloudCallback::onStart,
                            onEach = syncCloudCallback::onEach,
                            onCompletion = syncCloudCallback::onCompletion,
                            executeDeletableInvoicesImplementation = executeDeletableInvoicesImplementation,
                            mapAPITimeoutByPeriods = mapAPITimeoutByPeriods,
                        )
                    }
                val syncPrintedEDeferred = async { syncPrintedEInvoices(getInsufficientPrintedEInvoiceSyncSchemas()) }

                val syncPrizeResult = syncPrizeDeferred.await()
                val syncCloudResult = syncCloudDeferred.await()
                // Awaited so that sync does not finish before the printed e-invoices; its Result
                // does not affect the returned state.
                syncPrintedEDeferred.await()
                // A failed prize sync fails the whole sync, even when the cloud sync succeeded.
                when (syncPrizeResult) {
                    is SyncPrizeResult.Success -> {
                        // Only the periods carried by the cloud result, the four built in
                        // syncCloud, get an entry. Each entry is the InvoicePrizeSyncState that
                        // syncInvoicePrize returns for that period.
                        val syncInvoicePrizeResults =
                            syncCloudResult.periods.associateWith { period ->
                                if (syncPrizeResult.syncNormalPrizeResult[period] is SyncNormalPrizeResult.Success) {
                                    // When normal prizes synced for this period, the cloud prize
                                    // match for the stored cloud invoice numbers is refreshed
                                    // first. This happens before syncInvoicePrize, which reads the
                                    // match result from cloudPrizeMatchResultFlow.
                                    getCloudInvoiceNumbers(period).filterNotNull().let { invoiceNumbers ->
                                        invoicePrizeRepository.syncCloudPrizeMatchResult(
                                            period = period,
                                            invoiceNumbers = invoiceNumbers,
                                        )
                                    }
                                }
                                syncInvoicePrize(period = period)
                            }
                        // The cloud outcome is split into a success flag, a verify-code flag and
                        // the error's throwable, which is null unless the cloud state is Error.
                        // latestSyncPrizePeriod is the first key of the normal prize map.
                        InvoiceSyncState.Complete(
                            isManual = isManual,
                            invoicePrizeSyncResult = syncInvoicePrizeResults,
                            latestSyncPrizePeriod = syncPrizeResult.syncNormalPrizeResult.keys.first(),
                            isCloudSyncSuccess = syncCloudResult is CloudInvoiceSyncState.Success,
                            isVerifyCodeError = syncCloudResult is CloudInvoiceSyncState.VerifyCodeError,
                            cloudSyncThrowable = (syncCloudResult as? CloudInvoiceSyncState.Error)?.throwable,
                        )
                    }
                    is SyncPrizeResult.Error -> throw syncPrizeResult.throwable
                }
            }.fold(
                onSuccess = {
                    mutableSyncStateFlow.emit(it)
                    isSyncingState.emit(false)
                    it
                },
                onFailure = {
                    mutableSyncStateFlow.emit(
                        InvoiceSyncState.Error(
                            isManual = isManual,
                            throwable = it,
                        ),
                    )
                    isSyncingState.emit(false)
                    InvoiceSyncState.Error(
                        isManual = isManual,
                        throwable = it,
                    )
                },
            )
        }

    /**
     * Pairs the latest normal prize map with the latest cloud match result. combine emits only
     * once both flows have a value, and again whenever either changes. The pair stream, the period
     * and this repository are then handed to DrawStatusFlow.
     */
    override fun getDrawStatusFlow(period: String): Flow<InvoiceDrawStatus> =
        invoicePrizeRepository.normalPrizeFlow
            .combine(invoicePrizeRepository.cloudPrizeMatchResultFlow) { prizeResult, matchResult ->
                prizeResult to matchResult
            }.let { DrawStatusFlow(it, period, this) }

    override suspend fun syncPrintedEInvoiceFrom(
        invoiceNum: String,
        period: String,
        invoiceDate: String,
        randomNumber: String,
        rawString: String?,
        typeUpdater: suspend Invoice.() -> InvoicePrizeType,
        localInvoiceId: Long?,
    ): PrintedEInvoiceSyncState<Invoice> =
        withContext(dispatcher) {
            // A new SyncInvoice is built for every call, so concurrent calls share only the
            // repository itself.
            SyncInvoice(
                rawString = rawString,
                localInvoiceId = localInvoiceId,
                repository = this@InvoiceRepositoryImpl,
                period = period,
                invoiceNum = invoiceNum,
                invoiceDate = invoiceDate,
                randomNumber = randomNumber,
                typeUpdater = typeUpdater,
            )()
        }

    override suspend fun syncPrintedEInvoices(schemas: List<PrintedEInvoiceSyncSchema>): Result<Unit> =
        withContext(dispatcher) {
            SyncPrintedEInvoicesTask(
                schemas = schemas,
                repo = this@InvoiceRepositoryImpl,
            )()
        }

    override suspend fun getBarcode(): String? = userDataDelegate.getBarcode()

    override suspend fun getVerifyCode(): String? = userDataDelegate.getVerifyCode()

    override suspend fun getMoneyToken(): String? = userDataDelegate.getMoneyToken()

    override suspend fun getDotnetToken(): String? = userDataDelegate.getDotnetToken()

    override suspend fun setDotnetToken(dotnetToken: String) =
        userDataDelegate.setDotnetToken(dotnetToken = dotnetToken)

    override suspend fun getUUID(): String = prefsDataDelegate.getUUID()

    override suspend fun uploadDonatedInvoices(
        donatedInvoiceMap: Map<String, Long>,
    ): Result<Int> =
        withContext(dispatcher) {
            // The expired-verify-code and failure handlers both rethrow, so runCatching turns
            // either into a failed Result. On success the Result holds the count the service
            // returned.
            runCatching {
                val barcode = getBarcode()
                val verifyCode = getVerifyCode()
                val dotnetToken = getDotnetToken()
                dotnetNetworkDataSource.doOnAuthorize(
                    barcode = barcode.orEmpty(),
                    verifyCode = verifyCode.orEmpty(),
                    dotnetToken = dotnetToken.orEmpty(),
                    tokenUpdater = { token -> setDotnetToken(token) },
                    block = { source, token -> source.uploadDonatedInvoices(token, donatedInvoiceMap) },
                    onSuccess = { uploadedCount: Int -> uploadedCount },
                    onVerifyCodeExpired = { throwable: Throwable -> throw throwable },
                    onFailure = { throwable: Throwable -> throw throwable },
                )
            }
        }

    /**
     * Fetches cloud invoices for the four latest two-month periods, one request after another, and
     * stores them through onSuccess. The returned CloudInvoiceSyncState always carries the four
     * period strings. onStart runs once before the first request, onEach after every request, and
     * onCompletion only after a successful store.
     */
    override suspend fun syncCloud(
        onStart: (suspend (ZonedDateTime, ZonedDateTime) -> Unit)?,
        onEach: (suspend (Int, List<Pair<ZonedDateTime, ZonedDateTime>>, Throwable?) -> Unit)?,
        onCompletion: (suspend () -> Unit)?,
        executeDeletableInvoicesImplementation: Boolean,
        mapAPITimeoutByPeriods: (Set<String>) -> Map<String, Duration>,
    ): CloudInvoiceSyncState =
        withContext(dispatcher) {
            val now = ZonedDateTime.now(clock)
            // The four latest two-month periods, newest first; the current one ends now.
            val sequences =
                List(4) { i ->
                    val isEvenMonth = now.monthValue % 2 == 0
                    // Example in month 5, which is odd: i = 0 runs from the 1st of month 5 to now,
                    // and i = 1 runs from the 1st of month 3 to the last day of month 4. In month
                    // 6, which is even, i = 0 starts on the 1st of month 5 instead, so each span
                    // begins in an odd month. minusMonths carries the spans across year ends.
                    val startMonthsAgo = if (isEvenMonth) i * 2 + 1L else i * 2L
                    // For i = 0 this offset goes unused, because the current period ends at now.
                    val endMonthsAgo = if (isEvenMonth) i * 2L else i * 2L - 1L
                    now.minusMonths(startMonthsAgo).withDayOfMonth(1) to
                        if (i == 0) now else now.minusMonths(endMonthsAgo).with(TemporalAdjusters.lastDayOfMonth())
                }
            // Each string comes from the span's start date. toPeriodString rounds an odd month up,
            // so both months of a period give the same string.
            val periods =
                sequences.map { (startTime, _) ->
                    startTime.toPeriodString()
                }
            // The caller maps these periods to per-request timeouts; a period missing from the map
            // gets Duration.INFINITE below.
            val mapAPITimeout = mapAPITimeoutByPeriods(periods.toSet())
            // Optional step: fetches the invoices the service lists as deletable and groups them
            // into period to invoice numbers. Any failure here is swallowed and does not stop the
            // cloud sync.
            if (executeDeletableInvoicesImplementation) {
                runCatching {
                    val uuid = getUUID()
                    val barcode = getBarcode().orEmpty()
                    dotnetNetworkDataSource
                        .getDeletableInvoices(
                            uuid = uuid,
                            barcode = barcode,
                        ).groupBy(NetworkDeletableInvoice::period)
                        .mapValues { (_, invoices) ->
                            invoices.map(NetworkDeletableInvoice::invoiceNumber)
                        }
                }.onSuccess { deletableInvoices ->
                    if (deletableInvoices.isNotEmpty()) {
                        // onDeleteRequest is called only when at least one deletable invoice came
                        // back.
                        onDeleteRequest(deletableInvoices)
                    }
                }
            }
            runCatching {
                // Credentials are re-read before each request, so a token refreshed through
                // setDotnetToken during one request is used by the next.
                val responses =
                    sequences.mapIndexed { index, (startTime, endTime) ->
                        if (index == 0) {
                            onStart?.invoke(startTime, endTime)
                        }
                        val periodString = startTime.toPeriodString()
                        val timeout = mapAPITimeout[startTime.toPeriodString()] ?: Duration.INFINITE
                        // The request carries this period's already-detailed invoice numbers as a
                        // single-entry map keyed by the period string.
                        val detailedInvoices = mapOf(periodString to getDetailedInvoices(periodString))
                        val barcode = getBarcode()
                        val verifyCode = getVerifyCode()
                        val dotnetToken = getDotnetToken()
                        // Each response is a pair of a verify-code-expired flag and the Result.
                        // Only onVerifyCodeExpired sets the flag; ordinary failures keep it false.
                        val response =
                            dotnetNetworkDataSource.doOnAuthorize(
                                barcode = barcode.orEmpty(),
                                verifyCode = verifyCode.orEmpty(),
                                dotnetToken = dotnetToken.orEmpty(),
                                tokenUpdater = { token -> setDotnetToken(token) },
                                block = { source, token ->
                                    withTimeout(timeout) {
                                        source.getInvoices(
                                            token,
                                            startTime.format(dateFormatter),
                                            endTime.format(dateFormatter),
                                            false,
                                            detailedInvoices,
                                        )
                                    }
                                },
                                onSuccess = { invoicesResponse: Result<InvoicesResponse> ->
                                    false to invoicesResponse
                                },
                                onVerifyCodeExpired = { throwable: Throwable ->
                                    true to Result.failure<InvoicesResponse>(throwable)
                                },
                                onFailure = { throwable: Throwable ->
                                    false to Result.failure<InvoicesResponse>(throwable)
                                },
                            )
                        // onEach receives the index, all four spans and this request's error, if
                        // any, even when the checks below will fail the whole sync.
                        onEach?.invoke(index, sequences, response.second.exceptionOrNull())
                        response
                    }
                // Results are checked in period order. A verify-code flag returns VerifyCodeError
                // from runCatching at once, while any other failure throws from getOrThrow and
                // ends as Error. Example: if period 0 failed normally and period 1 had an expired
                // verify code, the outcome is Error.
                val invoices =
                    responses
                        .map { (isVerifyCodeError, result) ->
                            if (isVerifyCodeError) {
                                return@runCatching CloudInvoiceSyncState.VerifyCodeError(periods = periods)
                            }
                            result.getOrThrow().response.details
                        }.flatten()
                        .map { createInvoiceFrom(it) }
                // Reached only when every period succeeded; the invoices of all four periods are
                // then passed in one call together with the period list.
                onSuccess(periods, invoices)
                onCompletion?.invoke()
                CloudInvoiceSyncState.Success(periods = periods)
            }.getOrElse {
                CloudInvoiceSyncState.Error(
                    periods = periods,
                    throwable = it,
                )
            }
        }

    /**
     * Recomputes the prize type and amounts of every stored invoice in one period and saves them
     * through onPrizeTypeChanged. It returns the number of wins, the non-donated prize total and
     * the winning numbers. Any exception becomes InvoicePrizeSyncState.Error.
     */
    override suspend fun syncInvoicePrize(period: String): InvoicePrizeSyncState =
        withContext(dispatcher) {
            runCatching {
                val invoicesByPeriod = daoDelegate.getInvoicesByPeriod(period)

                // With no invoices, nothing is saved and no prize data is read.
                if (invoicesByPeriod.isEmpty()) {
                    return@runCatching InvoicePrizeSyncState.EmptyInvoice(period = period)
                }

                // A null prize type is reported as an Error carrying a NullPointerException, and
                // the invoices are left untouched.
                val prizeTypeByPeriod =
                    invoicePrizeRepository.getPrizeTypeByPeriod(period)
                        ?: return@runCatching InvoicePrizeSyncState.Error(
                            period = period,
                            throwable = NullPointerException(
                                "InvoicePrizeRepository.getPrizeTypeByPeriod($period) return null.",
                            ),
                        )

                // Before the draw, every invoice is reset to NotYet without a cloud match, and no
                // winnings are counted.
                if (prizeTypeByPeriod == InvoicePrizeType.NotYet) {
                    onNormalPrizeUnavailable(
                        period = period,
                        invoices =
                            invoicesByPeriod.map { invoice ->
                                copy(
                                    from = invoice,
                                    type = InvoicePrizeType.NotYet,
                                    isMatchCloudSuccess = false,
                                )
                            },
                    )
                    return@runCatching InvoicePrizeSyncState.NormalPrizeUnavailable(period = period)
                }

                // Once the period is past, every invoice saved below gets the AlreadyPast type
                // whatever it matched. Its amounts and the winning totals are still computed.
                val isAlreadyPast = prizeTypeByPeriod == InvoicePrizeType.AlreadyPast

                // The period's draw result can be absent from the in-memory map even when its
                // prize type is known. The invoices are then marked AlreadyPast or NotYet and
                // saved through onNormalPrizeUnavailable.
                val prizeResult = invoicePrizeRepository.normalPrizeFlow.value[period]
                if (prizeResult == null) {
                    onNormalPrizeUnavailable(
                        period = period,
                        invoices =
                            invoicesByPeriod.map { invoice ->
                                copy(
                                    from = invoice,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else InvoicePrizeType.NotYet,
                                    isMatchCloudSuccess = false,
                                )
                            },
                    )
                    return@runCatching InvoicePrizeSyncState.NormalPrizeUnavailable(period = period)
                }
                // Read from the flow's current value, which sync refreshes just before calling
                // this method for a period whose normal prizes synced.
                val cloudPrizeMatchResult = invoicePrizeRepository.cloudPrizeMatchResultFlow.value[period]
                val isMatchCloudSuccess = cloudPrizeMatchResult is CloudMatchResult.Success

                var totalPrizeAmount = 0
                var winningCount = 0
                val winningInvoices = mutableMapOf<String, Int>()
                // Donated wins add to winningCount and winningInvoices but not to
                // totalPrizeAmount. Two invoices with the same number are counted twice but keep
                // one map entry holding the later value; a missing number is keyed as "".
                val onWinningInvoice = { invoiceNumber: String, prizeValue: Int, isDonated: Boolean ->
                    winningCount++
                    if (!isDonated) {
                        totalPrizeAmount += prizeValue
                    }
                    winningInvoices[invoiceNumber] = prizeValue
                }

                invoicesByPeriod
                    .map { invoice ->
                        val invoiceNumber = getInvoiceNumber(invoice)
                        val cloudPrizeAmount = getCloudPrizeAmount(invoice)
                        val isCloudInvoice = getIsCloudInvoice(invoice)
                        val amount = getAmount(invoice)
                        // Gives the matching normal prize type, or null when the number wins
                        // nothing; a missing invoice number is matched as "".
                        val normalPrizeMatching =
                            invoicePrizeMatcher.matchNormal(
                                period = period,
                                invoiceNumber = invoiceNumber ?: "",
                            )
                        // A fresh cloud match takes precedence: a listed win maps to the Cloud
                        // type with the same prize value, and the amount is that type's value.
                        // Without a fresh match, a stored cloudPrizeAmount is used and kept as the
                        // amount even when no Cloud type has that value, in which case the type is
                        // None. Non-cloud invoices get null for both.
                        val (cloudPrizeType, cloudAmount) =
                            if (isCloudInvoice && cloudPrizeMatchResult is CloudMatchResult.Success) {
                                val winningInvoice =
                                    cloudPrizeMatchResult.list.firstOrNull { it.invoiceNumber == invoiceNumber }
                                val type: InvoicePrizeType =
                                    winningInvoice?.let { winning ->
                                        InvoicePrizeType.Cloud.values().firstOrNull { it.prizeValue == winning.prize }
                                    } ?: InvoicePrizeType.None
                                type to type.prizeValue
                            } else if (isCloudInvoice && cloudPrizeAmount != null) {
                                val type: InvoicePrizeType =
                                    InvoicePrizeType.Cloud.values().firstOrNull { it.prizeValue == cloudPrizeAmount }
                                        ?: InvoicePrizeType.None
                                type to cloudPrizeAmount
                            } else {
                                null to null
                            }
                        when {
                            // A zero-amount invoice never wins: both amounts are saved as 0 and
                            // nothing is counted, even if a prize matched.
                            amount == 0.0 ->
                                copy(
                                    from = invoice,
                                    cloudPrizeAmount = 0,
                                    normalPrizeAmount = 0,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else InvoicePrizeType.None,
                                    isCloudInvoice = isCloudInvoice,
                                    isMatchCloudSuccess = isMatchCloudSuccess,
                                )

                            // The cloud prize is chosen only when it is strictly higher, so a tie
                            // keeps the normal type. Example: cloud 2000 against normal 200
                            // records 2000, while 1000 against 1000 records the normal type.
                            normalPrizeMatching != null && cloudPrizeType is InvoicePrizeType.Cloud -> {
                                // The higher of the cloud and the normal prize wins
                                val prizeType: InvoicePrizeType =
                                    if (cloudPrizeType.prizeValue > normalPrizeMatching.prizeValue) {
                                        onWinningInvoice(
                                            invoiceNumber ?: "",
                                            cloudPrizeType.prizeValue,
                                            getIsDonated(invoice),
                                        )
                                        cloudPrizeType
                                    } else {
                                        onWinningInvoice(
                                            invoiceNumber ?: "",
                                            normalPrizeMatching.prizeValue,
                                            getIsDonated(invoice),
                                        )
                                        normalPrizeMatching
                                    }
                                // Both amounts are saved, whichever type won.
                                copy(
                                    from = invoice,
                                    cloudPrizeAmount = cloudAmount,
                                    normalPrizeAmount = normalPrizeMatching.prizeValue,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else prizeType,
                                    isCloudInvoice = isCloudInvoice,
                                    isMatchCloudSuccess = isMatchCloudSuccess,
                                )
                            }

                            // Only a Cloud type reaches this branch. A cloud invoice whose amount
                            // matched no Cloud value falls to the branches below, with its
                            // cloudAmount still saved.
                            cloudPrizeType is InvoicePrizeType.Cloud -> {
                                onWinningInvoice(
                                    invoiceNumber ?: "",
                                    cloudPrizeType.prizeValue,
                                    getIsDonated(invoice),
                                )
                                copy(
                                    from = invoice,
                                    cloudPrizeAmount = cloudAmount,
                                    normalPrizeAmount = 0,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else cloudPrizeType,
                                    isCloudInvoice = isCloudInvoice,
                                    isMatchCloudSuccess = isMatchCloudSuccess,
                                )
                            }

                            // Without a cloud win, the normal prize is recorded, and a stored
                            // cloudAmount on a cloud invoice is still saved alongside it.
                            normalPrizeMatching != null -> {
                                onWinningInvoice(
                                    invoiceNumber ?: "",
                                    normalPrizeMatching.prizeValue,
                                    getIsDonated(invoice),
                                )
                                copy(
                                    from = invoice,
                                    cloudPrizeAmount = cloudAmount,
                                    normalPrizeAmount = normalPrizeMatching.prizeValue,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else normalPrizeMatching,
                                    isCloudInvoice = isCloudInvoice,
                                    isMatchCloudSuccess = isMatchCloudSuccess,
                                )
                            }

                            else ->
                                copy(
                                    from = invoice,
                                    cloudPrizeAmount = cloudAmount,
                                    normalPrizeAmount = 0,
                                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else InvoicePrizeType.None,
                                    isCloudInvoice = isCloudInvoice,
                                    isMatchCloudSuccess = isMatchCloudSuccess,
                                )
                        }
                    }.let { newInvoices ->
                        onPrizeTypeChanged(
                            period = period,
                            invoices = newInvoices,
                        )
                    }

                // True when this run has a fresh cloud match, or when stored invoices already hold
                // a cloud prize amount for the period.
                val isAnyCloudPrizeAmountExist =
                    cloudPrizeMatchResult is CloudMatchResult.Success || getIsAnyCloudPrizeAmountExist(period)

                InvoicePrizeSyncState.Success(
                    period,
                    winningCount,
                    totalPrizeAmount,
                    isAnyCloudPrizeAmountExist,
                    cloudPrizeMatchResult is CloudMatchResult.Success,
                    isAlreadyPast,
                    winningInvoices,
                )
            }.getOrElse {
                InvoicePrizeSyncState.Error(
                    period = period,
                    throwable = it,
                )
            }
        }

    // Minguo year followed by the two-digit even month that closes the two-month period
    private fun ZonedDateTime.toPeriodString(): String =
        MinguoDate.from(this).let {
            val year = it.get(ChronoField.YEAR)
            var month = it.get(ChronoField.MONTH_OF_YEAR)
            // Example: Minguo year 113, month 3 becomes 11304. Months 3 and 4 both give 04, and
            // month 12 gives 11312 with no padding.
            if (month % 2 == 1) {
                month++
            }
            "$year${if (month < 10) "0$month" else month.toString()}"
        }
}
