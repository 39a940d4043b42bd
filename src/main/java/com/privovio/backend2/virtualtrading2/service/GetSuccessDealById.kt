/*
 * Looks up a deal through getTseOtcSuccessDealById. It places the caller's query string unchanged
 * in the request body and authorizes with a bearer header from the current access token.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid.GetSuccessDealByIdRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid.GetSuccessDealByIdResponseBody

internal class GetSuccessDealById(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend fun invoke(): Result<GetSuccessDealByIdResponseBody> {
        // Errors from any step are returned as Result.failure rather than thrown; on success the
        // value is what checkResponseBody returns.
        return runCatching {
            val body = GetSuccessDealByIdRequestBody(query)
            val response = webImpl.virtualTrading2Service.getTseOtcSuccessDealById(
                url = url,
                authorization = webImpl.globalBackend2Manager.getAccessToken().createAuthorizationBearer(),
                body = body
            )
            response.checkResponseBody(webImpl.gson)
        }
    }
}
