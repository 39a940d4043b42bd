/*
 * Fetches the account ratio in the same way. The query is wrapped in a GetAccountRatioRequestBody
 * and sent to getAccountRatio at url, with a header made by createAuthorizationBearer from the
 * current access token. The response is then checked with webImpl's Gson.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.getaccountratio.GetAccountRatioRequestBody
import com.privovio.backend2.virtualtrading2.service.api.getaccountratio.GetAccountRatioResponseBody

/**
 * 取得帳戶比率
 *
 * @property query 查詢字串
 * @property webImpl [VirtualTrading2WebImpl]
 * @property url 請求網址
 */
internal class GetAccountRatioCall(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    /**
     * runCatching turns any exception from the token read, the service call or checkResponseBody
     * into Result.failure, so callers inspect the Result instead of catching.
     */
    suspend operator fun invoke(): Result<GetAccountRatioResponseBody> = runCatching {
        val body = GetAccountRatioRequestBody(query)
        val accessToken = webImpl.globalBackend2Manager.accessToken
        val requestHeader = accessToken.createAuthorizationBearer()
        val response = webImpl.virtualTrading2Service.getAccountRatio(
            url,
            requestHeader,
            body
        )
        response.checkResponseBody(webImpl.gson)
    }
}
