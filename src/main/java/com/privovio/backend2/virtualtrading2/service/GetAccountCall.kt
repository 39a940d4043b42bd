/*
 * Fetches account information in one request and returns the checked response body as a Result.
 * The query goes into the request body, and the header is built from the token held by webImpl's
 * manager. The response is then passed to checkResponseBody together with webImpl's Gson.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getaccount.GetAccountRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getaccount.GetAccountResponseBody

/**
 * 取得帳戶資訊
 *
 * @property query 查詢字串
 * @property webImpl [VirtualTrading2WebImpl]
 * @property url 請求網址
 */
internal class GetAccountCall(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetAccountResponseBody> = runCatching {
        val body = GetAccountRequestBody(query)
        // The token is read on every invoke, not at construction, so a call object created earlier
        // still sends the token that is current when it runs.
        val accessToken = webImpl.globalBackend2Manager.accessToken
        val requestHeader = accessToken.createAuthorizationBearer()
        val response = webImpl.virtualTrading2Service.getAccount(
            url,
            requestHeader,
            body
        )
        response.checkResponseBody(webImpl.gson)
    }
}
