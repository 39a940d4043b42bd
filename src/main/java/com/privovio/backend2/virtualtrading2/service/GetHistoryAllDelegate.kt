/*
 * Fetches delegate history through getTseOtcHistoryAllDelegate. It sends the caller's query string
 * unchanged in the request body, with a bearer header built from the current access token.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate.GetHistoryAllDelegateRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate.GetHistoryAllDelegateResponseBody

internal class GetHistoryAllDelegate(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend fun invoke(): Result<GetHistoryAllDelegateResponseBody> {
        // Errors from any step are returned as Result.failure, and the checked response body is
        // the success value.
        return runCatching {
            val body = GetHistoryAllDelegateRequestBody(query)
            val response = webImpl.virtualTrading2Service.getTseOtcHistoryAllDelegate(
                url = url,
                authorization = webImpl.globalBackend2Manager.getAccessToken().createAuthorizationBearer(),
                body = body
            )
            response.checkResponseBody(webImpl.gson)
        }
    }
}
