/*
 * Looks up a delegation by the given query through one authenticated service call. Invoke wraps
 * the query in a request body and sends it to the url with a bearer token. The reply is checked
 * with the shared Gson, and the outcome is returned as a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid.GetDelegateByIdRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid.GetDelegateByIdResponseBody

/**
 *用來傳入所有的query參數,最後回傳須要的自訂類別型態
 */
class GetDelegateByIdCoroutine(private val query: String,
                               private val impl: VirtualTrading2WebImpl,
                               private val url: String
) {
    suspend operator fun invoke(): Result<GetDelegateByIdResponseBody> {
        return runCatching {
            val requestBody = GetDelegateByIdRequestBody(query = query)

            // The access token is read on each invoke, so a token refreshed on the shared manager
            // is used without rebuilding this object.
            val response = impl.virtualTrading2Service.getTseOtcDelegateById(
                url = url,
                token = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = requestBody
            )
            response.checkResponseBody(impl.gson)
        }
    }
}
