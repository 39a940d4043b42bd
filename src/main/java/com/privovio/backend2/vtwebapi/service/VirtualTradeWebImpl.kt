/*
 * Implements VirtualTradeWeb by forwarding each request to VirtualTradeService on the dispatcher's
 * IO context. Every method follows the same path. It reads the current access token from
 * globalBackend2Manager, turns it into a bearer authorization value and builds a request body
 * where the endpoint needs one. It then calls the service with the caller's url and passes the raw
 * response to checkResponseBody with gson. runCatching wraps all of this, so an exception thrown
 * at any step comes back as a failed Result rather than being thrown to the caller.
 */
package com.privovio.backend2.vtwebapi.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.vtwebapi.service.api.createaccount.AccountType
import com.privovio.backend2.vtwebapi.service.api.createaccount.CreateAccountRequestBody
import com.privovio.backend2.vtwebapi.service.api.getaccount.GetAccountResponseBody
import com.privovio.backend2.vtwebapi.service.api.getattendgroup.GetAttendGroupResponseBody
import com.privovio.backend2.vtwebapi.service.api.getcardinstancesns.GetCardInstanceSnsResponseBody
import com.privovio.backend2.vtwebapi.service.api.getcardinstancesns.UsageType
import com.privovio.backend2.vtwebapi.service.api.getstockinventorylist.GetStockInventoryListResponseBody
import com.privovio.backend2.vtwebapi.service.api.purchaseproductcard.PurchaseProductCardRequestBody
import com.privovio.backend2.vtwebapi.service.api.purchaseproductcard.PurchaseProductCardResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class VirtualTradeWebImpl(
    override val globalBackend2Manager: GlobalBackend2Manager,
    private val service: VirtualTradeService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : VirtualTradeWeb {

    override suspend fun createAccount(
        domain: String,
        url: String,
        type: AccountType,
        isn: Long
    ): Result<GetAccountResponseBody> {
        // Switches to the IO context before reading the token or calling the service, so the
        // network work does not run on the caller's dispatcher.
        return withContext(dispatcher.io()) {
            // Any exception from the token extension, the service call or checkResponseBody
            // becomes Result.failure. Kotlin's runCatching also catches CancellationException, so
            // a cancelled call also ends up as a failure value here.
            return@withContext kotlin.runCatching {
                // The token is read again on each call, so a token replaced in the manager is used
                // from the next request onward.
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                // The enum's numeric typeNum is sent in the body, not the enum itself.
                val body = CreateAccountRequestBody(type.typeNum, isn)
                val data = service.createAccount(url, authorization, body)
                // The value returned here becomes the success value, with its type fixed by the
                // method's declared Result type.
                data.checkResponseBody(gson)
            }
        }
    }

    override suspend fun getAccount(
        domain: String,
        url: String,
        destMemberPk: Long?,
        skipCount: Int?,
        fetchSize: Int?,
        needGroupAccount: Boolean?,
        needExtendInfo: Boolean?
    ): Result<List<GetAccountResponseBody>> {
        return withContext(dispatcher.io()) {
            return@withContext kotlin.runCatching {
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                // Every optional paging and flag argument is passed to the service unchanged,
                // including null.
                val data = service.getAccount(url, authorization, destMemberPk, skipCount, fetchSize, needGroupAccount, needExtendInfo)
                data.checkResponseBody(gson)
            }
        }
    }

    override suspend fun getAttendGroup(
        domain: String,
        url: String,
        fetchIndex: Int?,
        fetchSize: Int?
    ): Result<List<GetAttendGroupResponseBody>> {
        return withContext(dispatcher.io()) {
            return@withContext kotlin.runCatching {
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                val data = service.getAttendGroup(url, authorization, fetchIndex, fetchSize)
                data.checkResponseBody(gson)
            }
        }
    }

    override suspend fun getCardInstanceSns(
        domain: String,
        url: String,
        productSn: Long,
        productUsage: UsageType
    ): Result<GetCardInstanceSnsResponseBody> {
        return withContext(dispatcher.io()) {
            return@withContext kotlin.runCatching {
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                // The usage enum is sent as its numeric typeNum.
                val data = service.getCardInstanceSns(url, authorization, productSn, productUsage.typeNum)
                data.checkResponseBody(gson)
            }
        }
    }

    override suspend fun getStockInventoryList(
        account: Long,
        domain: String,
        url: String
    ): Result<List<GetStockInventoryListResponseBody>> {
        return withContext(dispatcher.io()) {
            return@withContext kotlin.runCatching {
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                val data = service.getStockInventoryList(url, authorization)
                data.checkResponseBody(gson)
            }
        }
    }

    override suspend fun purchaseProductCard(
        domain: String,
        url: String,
        giftFromMember: Int,
        ownerMemberPk: Int,
        productSn: Long
    ): Result<PurchaseProductCardResponseBody> {
        return withContext(dispatcher.io()) {
            return@withContext kotlin.runCatching {
                val authorization = globalBackend2Manager.accessToken.createAuthorizationBearer()
                // The constructor arguments follow the order giftFromMember, ownerMemberPk,
                // productSn. Since the two member arguments are both Int, swapping them would
                // still compile.
                val body = PurchaseProductCardRequestBody(giftFromMember, ownerMemberPk, productSn)
                val data = service.purchaseProductCard(url, authorization, body)
                data.checkResponseBody(gson)
            }
        }
    }
}
