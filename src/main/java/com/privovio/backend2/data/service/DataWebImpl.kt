/*
 * Implements DataWeb by calling DataService on the IO dispatcher and returning a Result. Each call
 * builds a bearer token from the manager's current access token. The response then passes, in
 * order, an HTTP success check, a body requirement, an error-payload check, the fund-state check
 * and conversion to FundIdData. Any exception along the way, including ServerException, is caught
 * by runCatching and returned as a failure rather than thrown.
 */
package com.privovio.backend2.data.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.data.extension.checkApiError
import com.privovio.backend2.data.service.api.FundIdData
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DataWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: DataService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : DataWeb {

    override suspend fun getFundIdData(
        fundId: Int,
        params: String,
        domain: String,
        url: String
    ): Result<FundIdData> = withContext(dispatcher.io()) {
        runCatching {
            // The token is read at call time, so a refreshed access token is used on the next
            // request.
            val authToken = manager.accessToken.createAuthorizationBearer()
            val json = params

            service.getFundIdData(
                url = url,
                authToken = authToken,
                fundId = fundId,
                params = json
            )
                .checkIsSuccessful()
                .requireBody()
                .checkIWithError()
                .checkApiError()
                .toRealResponse()
        }
    }

}
