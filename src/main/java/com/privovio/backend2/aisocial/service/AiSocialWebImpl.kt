/*
 * Fetches investment news for a list of stock ids on the IO dispatcher and returns it as a Result.
 * The shared manager's access token becomes the bearer header, and checkResponseBody with the
 * injected Gson turns the response into a body whose news list is returned.
 */
package com.privovio.backend2.aisocial.service

import com.privovio.backend2.aisocial.service.api.GetInvestmentNewsResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * Ai social web impl
 * @property service AiSocialService
 * @property gson Gson
 * @property dispatcher DispatcherProvider
 *
 */
class AiSocialWebImpl internal constructor(
    override val manager: GlobalBackend2Manager,
    private val service: AiSocialService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : AiSocialWeb {

    /**
     * The default domain and url come from the interface declaration, since an override cannot
     * redeclare them.
     */
    override suspend fun getInvestmentNews(
        stockIds: List<String>,
        domain: String,
        url: String
    ): Result<List<GetInvestmentNewsResponseBody.InvestmentNews>> {
        return withContext(dispatcher.io()) {
            runCatching {
                val authorization = manager.accessToken.createAuthorizationBearer()
                // A null news list in the checked body gives an empty list, not a failure.
                service.getInvestmentNews(
                    url = url,
                    authorization = authorization,
                    body = stockIds
                ).checkResponseBody(gson).investmentNews.orEmpty()
            }
        }
    }
}
