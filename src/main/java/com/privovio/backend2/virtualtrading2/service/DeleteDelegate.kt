/*
 * Cancels one delegate through deleteTseOtcDelegate. invoke sends the account, group and delegate
 * ids as a request body with a bearer header from the current access token, and returns the
 * checked response as a Result.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.virtualtrading2.service.api.tseotc.deletedelagate.DeleteDelegateRequestBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.deletedelagate.DeleteDelegateResponseBody

internal class DeleteDelegate(
    private val accountId: Long,
    private val groupId: Long,
    private val delegateId: Long,
    private val webImpl: VirtualTrading2WebImpl,
    private val url: String
) {
    suspend fun invoke(): Result<DeleteDelegateResponseBody> {
        // A failure anywhere in the token lookup, the call or the body check yields Result.failure
        // rather than an exception.
        return runCatching {
            val body = DeleteDelegateRequestBody(
                accountId = accountId,
                groupId = groupId,
                delegateId = delegateId
            )
            val response = webImpl.virtualTrading2Service.deleteTseOtcDelegate(
                url = url,
                authorization = webImpl.globalBackend2Manager.getAccessToken().createAuthorizationBearer(),
                body = body
            )
            response.checkResponseBody(webImpl.gson)
        }
    }
}
