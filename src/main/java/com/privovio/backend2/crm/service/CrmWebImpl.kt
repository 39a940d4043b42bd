/*
 * Requests a live chat link from the CRM endpoint. It builds the body from the environment flag,
 * attaches the manager's bearer token, and posts on the IO dispatcher. The link or any thrown
 * error is returned inside a Result.
 */
package com.privovio.backend2.crm.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.crm.service.api.creatlivechat.CreateLiveChatRequestBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * Get CRM Web
 *
 * @property manager Global backend2 manager
 * @property service CRM Service
 */
internal class CrmWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: CrmService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider,
) : CrmWeb {

    override suspend fun createLiveChat(
        isPro: Boolean,
        domain: String,
        url: String,
    ): Result<String> {
        return withContext(dispatcher.io()) {
            return@withContext try {
                val requestBody = CreateLiveChatRequestBody(isPro)

                // The token is read at call time, so each request uses the manager's current
                // token.
                val authorization = manager.accessToken.createAuthorizationBearer()
                val reallyUrl = url
                // The url defaults in CrmWeb to the domain followed by CRM/livechat, so "D/" gives
                // "D/CRM/livechat". The domain therefore needs its trailing slash.
                val result = service.createLiveChat(
                    url = reallyUrl,
                    authorization = authorization,
                    requestBody = requestBody
                )
                    .checkResponseBody(gson)

                // A missing liveChatUrl still yields success, with an empty string, so callers
                // must test for empty.
                Result.success(result.liveChatUrl.orEmpty())
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
        }
    }
}
