/*
 * Declares the backend calls for this data source. getDotnetToken trades a barcode and verify code
 * for a token, which every other call except getDeletableInvoices takes as its first argument.
 * Results come back as model objects, Result wrappers or Int values. doOnAuthorize uses this
 * interface as its receiver, so a 401 here leads to a token refresh.
 */
package com.zentetec.backend

import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkBarcodeStatus
import com.zentetec.backend.model.NetworkCloudMatchResult
import com.zentetec.backend.model.NetworkDeletableInvoice
import kotlin.Result
import kotlin.time.Duration
import org.json.JSONException

interface DotnetNetworkDataSource {

    /**
     * The default timeout is unbounded, but doOnAuthorize passes its own, three seconds unless the
     * caller sets one. An HttpException 403 from here is reported through onVerifyCodeExpired.
     */
    suspend fun getDotnetToken(
        barcode: String,
        verifyCode: String,
        timeout: Duration = Duration.INFINITE,
    ): String

    @Throws(JSONException::class)
    suspend fun getDeletableInvoices(
        uuid: String,
        barcode: String
    ): List<NetworkDeletableInvoice>

    /**
     * The return type is nullable, so callers must handle a missing status.
     */
    suspend fun getBarcodeStatus(
        dotnetToken: String,
    ): NetworkBarcodeStatus?

    suspend fun getInvoices(
        dotnetToken: String,
        startDate: String,
        endDate: String,
        isOnlyWinningInv: Boolean,
        detailedInvoiceMap: Map<String, List<String>>
    ): Result<InvoicesResponse>

    /**
     * Returns failures as a Result rather than throwing, and doOnAuthorize checks that Result for
     * a 401.
     */
    suspend fun getInvoiceDetail(
        dotnetToken: String,
        uuid: String,
        invNum: String,
        invDate: String,
        randomNumber: String,
    ): Result<InvoiceDetailResponse>

    @Throws(JSONException::class)
    suspend fun recordMGMInvited(
        dotnetToken: String,
        inviteeBarcode: String,
        sharerBarcode: String,
        eventId: Int,
    ): Int

    suspend fun recordPrivacyPolicyAccepted(dotnetToken: String): Int

    suspend fun uploadDonatedInvoices(
        dotnetToken: String,
        donatedInvoiceMap: Map<String, Long>,
    ): Int

    suspend fun getCommonPrize(dotnetToken: String, period: String): CommonPrizeResponse

    /**
     * Like getDotnetToken, it waits without limit unless a timeout is given.
     */
    suspend fun matchCloudPrize(
        dotnetToken: String,
        period: String,
        invoiceNumbers: List<String>,
        timeout: Duration = Duration.INFINITE,
    ): NetworkCloudMatchResult
}
