/*
 * Stands in for the network data source by answering some calls from JSON fixture files instead of
 * HTTP. Each answered call switches to the injected dispatcher and opens a fixed file name from
 * the companion object through the asset manager. Gson then maps that file onto the return type,
 * which the reified helper takes from the call site. Tokens and other arguments are never read, so
 * every caller gets the same fixture. The creator supplies the Gson instance and the dispatcher,
 * so field mapping and threading follow whatever the test sets up.
 */
package com.zentetec.smoney.core.network.fake

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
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
import java.io.File
import java.io.InputStreamReader
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.JvmUnitTestFakeAssetManager

/**
 * The asset manager defaults to JvmUnitTestFakeAssetManager, so a caller only has to pass the
 * dispatcher and Gson. Passing a different FakeAssetManager sends every fixture read to another
 * source without changing any method.
 */
internal class FakeSMoneyNetworkDataSource(
    private val dispatcher: CoroutineDispatcher,
    private val gson: Gson,
    private val assets: FakeAssetManager = JvmUnitTestFakeAssetManager,
) : SMoneyNetworkDataSource {

    // Parses the named JSON file from the fake assets.
    private inline fun <reified T> Gson.fromAsset(fileName: String): T =
        fromJson(JsonReader(InputStreamReader(assets.open(fileName))), T::class.java)

    override suspend fun getUserIdToken(userId: String, timeout: Duration): String {
        TODO("Not yet implemented")
    }

    override suspend fun appBuyCheck(
        userIdToken: String,
        productId: String,
        data: String
    ): NetworkAppBuyCheckResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getLifetimePlanInfo(userIdToken: String): NetworkGetLifetimePlanInfoResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getPopupWindows(userIdToken: String): NetworkPopupWindowsResponse {
        TODO("Not yet implemented")
    }

    override suspend fun setNotNewNotifications(userIdToken: String, ids: List<String>) {
        TODO("Not yet implemented")
    }

    override suspend fun setReadNotifications(userIdToken: String, ids: List<String>) {
        TODO("Not yet implemented")
    }

    override suspend fun getNotification(
        userIdToken: String,
        id: String
    ): NetworkNotificationResource.Item {
        TODO("Not yet implemented")
    }

    override suspend fun getNotifications(
        userIdToken: String,
        language: String,
        category: String,
        offset: Int,
        limit: Int
    ): NetworkNotificationResource {
        TODO("Not yet implemented")
    }

    override suspend fun getSubscribeContent(userIdToken: String): NetworkGetSubscribeContentResponse {
        TODO("Not yet implemented")
    }

    override suspend fun saveInvoiceBookkeepSetting(
        userIdToken: String,
        isAutoEinvoiceToAccount: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun logFCMNotificationReceived(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun logFCMNotificationClicked(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun downloadDb(moneyToken: String?): File {
        TODO("Not yet implemented")
    }

    override suspend fun getFreeTrialIsUsed(moneyToken: String?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * The file open and parse run inside withContext, so the caller's thread is not held. The
     * return type NetworkSubmitType flows through withContext into fromAsset, which hands it to
     * Gson as the target class. Nothing here catches exceptions, so anything thrown by open or by
     * Gson reaches the caller unchanged.
     */
    override suspend fun getENSubmitType(): NetworkSubmitType {
        return withContext(dispatcher) {
            gson.fromAsset(SUBMIT_TYPE_FILE)
        }
    }

    override suspend fun uploadDb(
        moneyToken: String?,
        fileName: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * moneyToken is ignored, so a null token yields the same history as any other. A test that
     * needs a different history must change the fixture file or the asset manager.
     */
    override suspend fun getUploadHistory(moneyToken: String?): UploadHistoryResponse {
        return withContext(dispatcher) {
            gson.fromAsset(UPLOAD_HISTORY_FILE)
        }
    }

    override suspend fun getSharedLedgerDB(moneyToken: String?): File {
        TODO("Not yet implemented")
    }

    /**
     * This follows the same pattern as getUploadHistory: the fixture fixes the member list, so
     * membership changes made through other calls never show up here.
     */
    override suspend fun getSharedLedgerMembers(moneyToken: String?): SharedLedgerMembersResponse {
        return withContext(dispatcher) {
            gson.fromAsset(SHARE_BOOK_MEMBER_FILE)
        }
    }

    override suspend fun getSharedLedgerMemberState(
        moneyToken: String?,
        type: String,
        debug: Boolean
    ): SharedLedgerMemberStateResponse {
        TODO("Not yet implemented")
    }

    override suspend fun sendSharedLedgerFCM() {
        TODO("Not yet implemented")
    }

    /**
     * Although the matching Retrofit endpoint is a POST, this returns identical parsed content on
     * every call, so repeated invitations never produce different responses.
     */
    override suspend fun inviteSharedLedgerMember(moneyToken: String?): SharedLedgerInviteResponse {
        return withContext(dispatcher) {
            gson.fromAsset(SHARE_BOOK_INVITE_FILE)
        }
    }

    override suspend fun acceptSharedLedgerInviteRequest(
        moneyToken: String?,
        code: String
    ): SharedLedgerAcceptResponse {
        TODO("Not yet implemented")
    }

    override suspend fun compareDBWithRemote(moneyToken: String?, dbName: String): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun removeSharedLedgerMember(
        moneyToken: String?,
        userId: String
    ): SharedLedgerRemoveResponse {
        TODO("Not yet implemented")
    }

    /**
     * These file names go to assets.open exactly as written, so they must match names the asset
     * manager can find. Renaming a fixture means changing its constant here as well.
     */
    companion object {
        const val SUBMIT_TYPE_FILE = "submitType.json"
        const val UPLOAD_HISTORY_FILE = "uploadHistory.json"
        const val SHARE_BOOK_MEMBER_FILE = "shareBookMember.json"
        const val SHARE_BOOK_INVITE_FILE = "shareBookInvite.json"
    }
}
