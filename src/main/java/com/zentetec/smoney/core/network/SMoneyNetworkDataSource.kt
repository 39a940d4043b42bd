/*
 * Declares the app's own backend calls: notifications, user tokens, plan and purchase checks,
 * shared-ledger membership and database transfer, and FCM event logging. Calls authenticate with
 * one of three kinds of token: userIdToken, a nullable moneyToken for the shared-ledger calls, or
 * dotnetToken for logging. The @Throws lists only declare checked exceptions for Java callers, and
 * Kotlin callers are not forced to handle them.
 */
package com.zentetec.smoney.core.network

import com.zentetec.smoney.core.common.exception.EmptyUploadHistoryException
import com.zentetec.smoney.core.common.exception.UnauthorizedException
import com.zentetec.smoney.core.network.model.NetworkAppBuyCheckResponse
import com.zentetec.smoney.core.network.model.NetworkGetLifetimePlanInfoResponse
import com.zentetec.smoney.core.network.model.NetworkGetSubscribeContentResponse
import com.zentetec.smoney.core.network.model.NetworkNotificationResource
import com.zentetec.smoney.core.network.model.NetworkPopupWindowsResponse
import com.zentetec.smoney.core.network.model.NetworkSubmitType
import com.zentetec.smoney.core.network.model.SharedLedgerAcceptResponse
import com.zentetec.smoney.core.network.model.SharedLedgerInviteResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMemberStateResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMembersResponse
import com.zentetec.smoney.core.network.model.SharedLedgerRemoveResponse
import com.zentetec.smoney.core.network.model.UploadHistoryResponse
import org.json.JSONException
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.time.Duration

/**
 * NetworkModule binds this contract to RetrofitSMoneyNetwork as a singleton.
 */
interface SMoneyNetworkDataSource {
    suspend fun setReadNotifications(userIdToken: String, ids: List<String>)

    suspend fun setNotNewNotifications(userIdToken: String, ids: List<String>)

    /**
     * offset and limit page through the results, and the nullable return lets an implementation
     * signal that no resource was produced.
     */
    suspend fun getNotifications(
        userIdToken: String,
        language: String,
        category: String,
        offset: Int,
        limit: Int,
    ): NetworkNotificationResource?

    suspend fun getNotification(userIdToken: String, id: String): NetworkNotificationResource.Item?

    suspend fun getUserIdToken(
        userId: String,
        timeout: Duration = Duration.INFINITE,
    ): String?

    suspend fun getENSubmitType(): NetworkSubmitType

    /**
     * This takes the same single token as getSubscribeContent, and both return nullable responses.
     */
    suspend fun getLifetimePlanInfo(
        userIdToken: String,
    ): NetworkGetLifetimePlanInfoResponse?

    suspend fun getSubscribeContent(
        userIdToken: String,
    ): NetworkGetSubscribeContentResponse?

    suspend fun sendSharedLedgerFCM()

    /**
     * It returns null rather than declaring exceptions, unlike the moneyToken calls below.
     */
    suspend fun getPopupWindows(userIdToken: String): NetworkPopupWindowsResponse?

    @Throws(EmptyUploadHistoryException::class, UnauthorizedException::class)
    suspend fun getUploadHistory(moneyToken: String?): UploadHistoryResponse

    /**
     * Only UnauthorizedException is declared, whereas getUploadHistory also declares
     * EmptyUploadHistoryException.
     */
    @Throws(UnauthorizedException::class)
    suspend fun getSharedLedgerMembers(moneyToken: String?): SharedLedgerMembersResponse

    /**
     * The type and debug flags are passed alongside the token and are not otherwise constrained by
     * this contract.
     */
    @Throws(UnauthorizedException::class)
    suspend fun getSharedLedgerMemberState(
        moneyToken: String?,
        type: String,
        debug: Boolean
    ): SharedLedgerMemberStateResponse

    /**
     * The result is nullable here, unlike downloadDb, which always returns a File and declares
     * nothing.
     */
    @Throws(UnauthorizedException::class, IOException::class)
    suspend fun getSharedLedgerDB(moneyToken: String?): File?

    @Throws(UnauthorizedException::class)
    suspend fun uploadDb(moneyToken: String?, fileName: String)

    /**
     * No exceptions are declared, so Java callers get no checked-exception hint for failures.
     */
    suspend fun downloadDb(moneyToken: String?): File

    /**
     * The declared set is the union of getUploadHistory's and getSharedLedgerDB's exceptions, plus
     * NoSuchAlgorithmException.
     */
    @Throws(
        EmptyUploadHistoryException::class,
        UnauthorizedException::class,
        IOException::class,
        NoSuchAlgorithmException::class
    )
    /**
     * dbName identifies the local database that is compared against the remote copy.
     */
    suspend fun compareDBWithRemote(moneyToken: String?, dbName: String): Boolean

    /**
     * Invite, accept and remove form the membership flow, and each takes the caller's moneyToken.
     */
    @Throws(UnauthorizedException::class)
    suspend fun inviteSharedLedgerMember(moneyToken: String?): SharedLedgerInviteResponse

    /**
     * This declares IOException but not UnauthorizedException, and it may return null.
     */
    @Throws(IOException::class)
    suspend fun acceptSharedLedgerInviteRequest(
        moneyToken: String?,
        code: String
    ): SharedLedgerAcceptResponse?

    @Throws(UnauthorizedException::class)
    suspend fun removeSharedLedgerMember(
        moneyToken: String?,
        userId: String
    ): SharedLedgerRemoveResponse

    /**
     * No exceptions are declared, and a plain Boolean is returned.
     */
    suspend fun getFreeTrialIsUsed(moneyToken: String?): Boolean


    /**
     * JSONException comes from org.json.
     */
    @Throws(JSONException::class)
    suspend fun appBuyCheck(
        userIdToken: String,
        productId: String,
        data: String,
    ): NetworkAppBuyCheckResponse?

    suspend fun logFCMNotificationReceived(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String,
    )

    /**
     * This has the same shape as the received event: it uses a dotnetToken and passes userId
     * explicitly.
     */
    suspend fun logFCMNotificationClicked(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String,
    )

    /**
     * This authenticates with userIdToken, not moneyToken or dotnetToken.
     */
    suspend fun saveInvoiceBookkeepSetting(
        userIdToken: String,
        isAutoEinvoiceToAccount: Boolean,
    )
}
