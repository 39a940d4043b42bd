/*
 * Sends one authenticated inventory request and returns the outcome as a Result rather than
 * throwing. The query and url are fixed when the object is built, and each invoke call builds the
 * request body, reads the token from impl and checks the response with impl.gson.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory.GetAllInventoryRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory.GetAllInventoryResponseBody

internal class GetAllInventoryLambda(
    private val query: String,
    private val impl: VirtualTrading2WebImpl,
    private val url: String
) {

    suspend operator fun invoke(): Result<GetAllInventoryResponseBody> {
        // Anything thrown while building the body, sending the request or checking the response
        // becomes Result.failure, so callers must inspect the Result.
        return runCatching {
            val body = GetAllInventoryRequestBody(
                query = query
            )
            impl.virtualTrading2Service.getTseOtcAllInventory(
                url = url,
                authorization = impl.globalBackend2Manager.accessToken.createAuthorizationBearer(),
                body = body
            ).checkResponseBody(impl.gson)
        }
    }
}
