/*
 * Places a delegate order through createTseOtcDelegate. invoke copies the nine order fields into a
 * request body and posts it to the given url with a bearer header built from the current access
 * token. It returns the checked response, or any failure, as a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.createdelegate.CreateDelegateRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.createdelegate.CreateDelegateResponseBody

internal class CreateDelegate(
    private val accountId: Long,
    private val buySellType: Int,
    private val commodityId: String,
    private val subsistingType: Int,
    private val groupId: Long,
    private val delegatePrice: String,
    private val delegateVolume: String,
    private val marketUnit: Int,
    private val transactionType: Int,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend fun invoke(): Result<CreateDelegateResponseBody> {
        // Price and volume travel as strings exactly as the caller passed them; nothing here
        // parses or validates them.
        return runCatching {
            val body = CreateDelegateRequestBody(
                accountId = accountId,
                buySellType = buySellType,
                commodityId = commodityId,
                subsistingType = subsistingType,
                groupId = groupId,
                delegatePrice = delegatePrice,
                delegateVolume = delegateVolume,
                marketUnit = marketUnit,
                transactionType = transactionType
            )
            val response = webImpl.virtualTrading2Service.createTseOtcDelegate(
                url = url,
                authorization = webImpl.globalBackend2Manager.getAccessToken().createAuthorizationBearer(),
                body = body
            )
            // Whatever checkResponseBody returns becomes Result.success, and whatever it throws
            // becomes Result.failure.
            response.checkResponseBody(webImpl.gson)
        }
    }
}
