/*
 * Sends one authenticated request for every successful deal. Invoke builds the request body from
 * the query and sends it to the given url with a bearer token made from the shared manager's
 * access token. It then checks the response with the shared Gson instance.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getallsuccessdeal.GetAllSuccessDealRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getallsuccessdeal.GetAllSuccessDealResponseBody

/**
 *用來傳入所有的query參數,最後回傳須要的自訂類別型態
 */
class GetAllSuccessDealCoroutine(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend operator fun invoke(): Result<GetAllSuccessDealResponseBody> {
        // Any exception thrown while building, sending or checking becomes a failed Result instead
        // of propagating, including coroutine cancellation.
        return runCatching {
            val requestBody = GetAllSuccessDealRequestBody(query = query)

            val response = impl.virtualTrading2Service.getTseOtcAllSuccessDeal(
                url = url,
                token = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = requestBody
            )
            response.checkResponseBody(impl.gson)
        }
    }
}
