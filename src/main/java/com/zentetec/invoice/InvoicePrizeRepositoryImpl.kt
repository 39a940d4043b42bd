package com.zentetec.invoice

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.doOnAuthorize
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.invoice.delegate.InvoicePrizeDelegate
import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.SyncPrizeResult
import com.zentetec.invoice.model.asExternalModel
import java.time.Clock
import java.time.LocalDate
import java.time.chrono.MinguoChronology
import java.time.chrono.MinguoDate
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation of [InvoicePrizeRepository] that syncs invoice prizes from the .NET backend, keeps them on disk
 * through [InvoicePrizeDelegate] and exposes the latest results as [StateFlow]s.
 *
 * @property dotnetNetworkDataSource The network source for the .NET backend.
 * @property invoicePrizeDelegate The delegate responsible for prize persistence.
 * @property userDataDelegate The user data delegate for token persistence.
 * @property clock The injectable Clock to provide the current date.
 * @property gson The JSON coder.
 * @property dispatcher The context to perform the IO operations in, defaults to [Dispatchers.IO].
 */
internal class InvoicePrizeRepositoryImpl(
    private val dotnetNetworkDataSource: DotnetNetworkDataSource,
    private val invoicePrizeDelegate: InvoicePrizeDelegate,
    private val userDataDelegate: UserDataDelegate,
    private val clock: Clock = Clock.systemDefaultZone(),
    private val gson: Gson = GsonBuilder().serializeNulls().setLenient().create(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InvoicePrizeRepository, InvoicePrizeDelegate by invoicePrizeDelegate, UserDataDelegate by userDataDelegate {
    /**
     * Lists all the periods that need to be synced.
     */
    override val syncPeriods: List<String> = (0 until 3)
        .map { LocalDate.now(clock).minusMonths(it * 2L) }
        .map { getLastDrawInvoicePeriodBefore(it) }

    /**
     * Stores the cloud prize match results.
     */
    private val cloudPrizeMatchResults = MutableStateFlow(emptyMap<String, CloudMatchResult>())
    /**
     * This is a read-only view. Entries are written only by syncCloudPrizeMatchResult.
     */
    override val cloudPrizeMatchResultFlow: StateFlow<Map<String, CloudMatchResult>> = cloudPrizeMatchResults

    /**
     * Stores the normal prize sync results.
     */
    private val normalPrizeResults = MutableStateFlow(emptyMap<String, SyncNormalPrizeResult.Success>())
    /**
     * This is a read-only view. Entries are written only by syncNormalPrize on success.
     */
    override val normalPrizeFlow: StateFlow<Map<String, SyncNormalPrizeResult.Success>> = normalPrizeResults

    override suspend fun sync(): SyncPrizeResult = withContext(dispatcher) {
        kotlin.runCatching {
            // Files for periods outside syncPeriods are removed first. A failure here turns the
            // whole sync into an Error.
            deleteFilesExceptFor(syncPeriods)
            // syncNormalPrize catches its own failures, so one failing period becomes an Error
            // entry rather than failing the sync.
            syncPeriods.map { syncNormalPrize(it) }
        }.fold(
            onSuccess = { SyncPrizeResult.Success(it.associateBy { resp -> resp.period }) },
            onFailure = { SyncPrizeResult.Error(it) },
        )
    }

    override suspend fun syncCloudPrizeMatchResult(
        period: String,
        invoiceNumbers: List<String>,
    ): CloudMatchResult = withContext(dispatcher) {
        kotlin.runCatching {
            // The callback throws on an Error result, and every error handler rethrows. This way
            // all failures reach getOrElse below as one CloudMatchResult.Error.
            dotnetNetworkDataSource.doOnAuthorize(
                barcode = getBarcode().orEmpty(),
                verifyCode = getVerifyCode().orEmpty(),
                dotnetToken = getDotnetToken().orEmpty(),
                tokenUpdater = ::setDotnetToken,
                block = { source: DotnetNetworkDataSource, token: String ->
                    val result = source.matchCloudPrize(
                        dotnetToken = token,
                        period = period,
                        invoiceNumbers = invoiceNumbers,
                        timeout = 3.toDuration(DurationUnit.SECONDS),
                    ).asExternalModel()
                    (result as? CloudMatchResult.Error)?.let { throw it.throwable }
                    result
                },
                onSuccess = { it },
                onVerifyCodeExpired = { throw it },
                onFailure = { throw it }
            )
        }
    }.getOrElse { CloudMatchResult.Error(it) }
        .also {
            // The result for this period is recorded whether it is a success or an error. It
            // replaces the previous entry in a new map so that the StateFlow sees a changed value.
            val resultMap = cloudPrizeMatchResults.value.toMutableMap()
            resultMap[period] = it
            cloudPrizeMatchResults.value = resultMap
        }

    override suspend fun syncNormalPrize(period: String): SyncNormalPrizeResult = withContext(dispatcher) {
        val fileName = getNormalPrizeFileName(period)
        // A network failure falls back to the cached file. Only when there is no cache does the
        // period end up as an Error.
        kotlin.runCatching {
            // Getting saved prize data from file, if it does exist
            val savedPrize = getNormalPrize(fileName)
                .getOrNull()
                ?.takeIf(String::isNotBlank)
                ?.let { kotlin.runCatching { gson.fromJson(it, CommonPrizeResponse::class.java) }.getOrNull() }
                ?.run { SyncNormalPrizeResult.Success(period, false, false, asExternalModel()) }

            // Performing the network prize search - if it errors out, we will take the cached version (if there is)
            val newPrize = kotlin.runCatching {
                // On success the file is overwritten before the comparison, so a later call
                // compares against this response.
                dotnetNetworkDataSource.getCommonPrize(getDotnetToken().orEmpty(), period)
            }.fold(
                onSuccess = {
                    saveNormalPrize(gson.toJson(it), fileName)
                    val nePrize = it.asExternalModel()
                    SyncNormalPrizeResult.Success(
                        period = period,
                        isNew = savedPrize === null,
                        isModified = savedPrize?.let { prize -> prize.normalPrize != nePrize } ?: false,
                        normalPrize = nePrize,
                    )
                },
                onFailure = { savedPrize ?: throw it },
            )
            // Only Success results reach normalPrizeResults. An Error leaves that period's earlier
            // entry in place.
            newPrize
        }.fold(
            onSuccess = {
                val resultMap = normalPrizeResults.value.toMutableMap()
                resultMap[period] = it
                normalPrizeResults.emit(resultMap)
                it
            },
            onFailure = { SyncNormalPrizeResult.Error(period, it) },
        )
    }

    /**
     * Always names an even month: odd months step back one or three months, even months two. For
     * example, 2024-03-10 gives "11212", while 2024-03-25 and 2024-04-10 both give "11302".
     */
    override fun getLastDrawInvoicePeriodBefore(date: LocalDate): String {
        val month = date.monthValue
        val day = date.dayOfMonth
        // The Minguo year is 1911 less than the ISO year, so "yyyMM" yields five digits: 2024-02
        // becomes "11302".
        val format = DateTimeFormatterBuilder()
            .parseLenient()
            .appendPattern("yyyMM")
            .toFormatter()
            .withChronology(MinguoChronology.INSTANCE)
        return when {
            // Even month: the latest drawn period is the one two months back
            month % 2 == 0 ->
                format.format(date.minusMonths(2))

            // Odd month from the 25th on: the previous month's period has been drawn
            day >= 25 ->
                format.format(date.minusMonths(1))

            // Odd month before the 25th: the latest drawn period is still the one three months back
            else ->
                format.format(date.minusMonths(3))
        }
    }

    /**
     * The clock is read on each call, whereas syncPeriods is fixed when the instance is created.
     */
    override fun getPrizeTypeByPeriod(period: String): InvoicePrizeType? =
        getPrizeTypeByPeriod(period, refDate = LocalDate.now(clock))

    /**
     * Logic to get the correct prize mapping, about the invoice period given.
     */
    override fun getPrizeTypeByPeriod(period: String, refDate: LocalDate): InvoicePrizeType? = kotlin.runCatching {
        // A period is always given in 5 digits
        require(period.length == 5)
        // At most the two most recent synced periods
        val numberRefList = normalPrizeFlow.value.keys.toList()
            .takeIf { it.size <= 2 } ?: normalPrizeFlow.value.keys.toList()
            .sortedByDescending { it.toIntOrNull() ?: 0 }
            .subList(0, 2)
        // Any exception here, such as a period that is not numeric, makes the method return null.
        // For "11302" the cutoff is 113/02/05 plus 5 months, which is 113/07/05.
        when {
            // A recently synced period is either awaiting drawing or already past
            period in numberRefList -> when {
                // The period is past once the reference date is more than 5 months after the 5th of its month
                MinguoDate.from(refDate) > MinguoDate.of(period.substring(0, 3).toInt(), period.substring(3, 5).toInt(), 5)
                    .plus(5L, ChronoUnit.MONTHS) -> InvoicePrizeType.AlreadyPast

                // Just currently existing, with no actual reveal of prize
                else -> InvoicePrizeType.AwaitDrawing
            }

            // A period older than the last synced one is already past
            numberRefList.isNotEmpty() && numberRefList.last()
                .toInt() > period.toInt() -> InvoicePrizeType.AlreadyPast

            else -> InvoicePrizeType.NotYet
        }
    }.getOrNull()
}
