/*
 * Fetches information for all accounts. The query becomes a GetAllAccountRequestBody and is sent
 * via getAllAccount to url with a header built from the access token. The response is then passed
 * through checkResponseBody with webImpl's Gson.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getallaccount.GetAllAccountRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getallaccount.GetAllAccountResponseBody

/**
 * 取得所有帳戶資訊
 *
 * @property query 查詢字串
 * @property webImpl [VirtualTrading2WebImpl]
 * @property url 請求網址
 */
internal class GetAllAccountCall(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetAllAccountResponseBody> = runCatching {
        // The query string is sent unchanged, and an empty query is not rejected here.
        val body = GetAllAccountRequestBody(query)
        val accessToken = webImpl.globalBackend2Manager.accessToken
        val requestHeader = accessToken.createAuthorizationBearer()
        val response = webImpl.virtualTrading2Service.getAllAccount(
            url,
            requestHeader,
            body
        )
        // Whatever checkResponseBody returns becomes the success value of the Result.
        response.checkResponseBody(webImpl.gson)
    }
}
