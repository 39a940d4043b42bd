/*
 * Sends one authorized create-account call to the virtual trading backend and returns the checked
 * response as a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.createaccount.CreateAccountRequestBody
import com.privovio.backend2.virtualtrading2.service.api.createaccount.CreateAccountResponseBody

internal class CreateAccount(
    private val accountInvestType: Int,
    private val cardSn: Long,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend fun invoke(): Result<CreateAccountResponseBody> {
        // Exceptions from the token lookup, the network call or the body check end up as
        // Result.failure instead of propagating.
        return runCatching {
            val body = CreateAccountRequestBody(
                accountInvestType = accountInvestType,
                cardSn = cardSn
            )
            // The access token is fetched on each invoke and sent as a bearer header.
            val response = webImpl.virtualTrading2Service.createAccount(
                url = url,
                authorization = webImpl.globalBackend2Manager.getAccessToken().createAuthorizationBearer(),
                body = body
            )
            response.checkResponseBody(webImpl.gson)
        }
    }
}
