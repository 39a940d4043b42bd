/*
 * Fetches today's delegate records through getTseOtcTodayAllDelegate. The query is wrapped in a
 * request body and sent to url with a header from the current token. The response is then checked
 * with webImpl's Gson, and every step runs inside runCatching.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate.GetTodayAllDelegateRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate.GetTodayAllDelegateResponseBody

/**
 * 今天所有委託紀錄 API
 *
 * @property query 查詢字串
 * @property webImpl [VirtualTrading2WebImpl]
 * @property url 請求網址
 */
internal class GetTodayAllDelegateCall(
    private val query: String,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetTodayAllDelegateResponseBody> = runCatching {
        val body = GetTodayAllDelegateRequestBody(query)
        val accessToken = webImpl.globalBackend2Manager.accessToken
        val requestHeader = accessToken.createAuthorizationBearer()
        // The url comes from whoever constructs the call and is passed through as-is, so the class
        // targets whatever endpoint it is given.
        val response = webImpl.virtualTrading2Service.getTseOtcTodayAllDelegate(
            url,
            requestHeader,
            body
        )
        response.checkResponseBody(webImpl.gson)
    }
}
