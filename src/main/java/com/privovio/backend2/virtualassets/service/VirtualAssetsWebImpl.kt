/*
 * Implements the virtual-asset web calls. Each suspend method moves to the IO dispatcher and reads
 * the access token, app id and member GUID from the shared manager at call time. It passes them
 * with the caller's url to the service and post-processes the service's response with gson. Any
 * exception thrown along the way is returned as a failed Result instead of propagating to the
 * caller.
 */
package com.privovio.backend2.virtualassets.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.virtualassets.service.api.exchange.ExchangeRequestBody
import com.privovio.backend2.virtualassets.service.api.getexchangeproductlist.GetExchangeProductListResponseBody
import com.privovio.backend2.virtualassets.service.api.getgrouplastexchangetime.GetGroupLastExchangeTimeRequestBody
import com.privovio.backend2.virtualassets.service.api.getgrouplastexchangetime.GetGroupLastExchangeTimeResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * 虛擬資產 API 實作類別
 *
 * @property manager App 中心管理員 提供登入後的資訊
 * @property gson gson
 * @property service 虛擬資產的服務
 * @property dispatcher Coroutine dispatchers
 */
class VirtualAssetsWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: VirtualAssetsService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : VirtualAssetsWeb {

    override suspend fun exchange(
        exchangeId: Long,
        domain: String,
        url: String
    ): Result<Unit> = withContext(dispatcher.io()) {
        // Inside withContext, token reading, body building and the request all run on the IO
        // dispatcher, and any throw among them becomes Result.failure.
        runCatching {
            // The bearer value is rebuilt from manager.accessToken on every call, so a token
            // updated in the manager is used by the next request.
            val authorizationValue = manager.accessToken.createAuthorizationBearer()
            val body = ExchangeRequestBody(
                appId = manager.appId,
                memberGuid = manager.identityToken.memberGuid
            )
            // The result type is Unit, so the response goes through handleNoContent rather than
            // the checkResponseBody used by the other two methods.
            service.exchange(
                url = url,
                authorization = authorizationValue,
                body = body
            ).handleNoContent(gson)
        }
    }

    override suspend fun getExchangeProductList(
        domain: String,
        url: String
    ): Result<GetExchangeProductListResponseBody> = withContext(dispatcher.io()) {
        runCatching {
            val authorizationValue = manager.accessToken.createAuthorizationBearer()
            // Unlike the other two calls, app id and member GUID go to the service as separate
            // arguments, not inside a request body.
            service.getExchangeProductList(
                url = url,
                authorization = authorizationValue,
                appId = manager.appId,
                memberGuid = manager.identityToken.memberGuid
            ).checkResponseBody(gson)
        }
    }

    override suspend fun getGroupLastExchangeTime(
        exchangeIds: List<Long>,
        domain: String,
        url: String
    ): Result<GetGroupLastExchangeTimeResponseBody> = withContext(dispatcher.io()) {
        runCatching {
            val authorizationValue = manager.accessToken.createAuthorizationBearer()
            // The caller's exchangeIds list is put into the body as given; an empty list is not
            // checked here.
            val body = GetGroupLastExchangeTimeRequestBody(
                appId = manager.appId,
                memberGuid = manager.identityToken.memberGuid,
                exchangeIds = exchangeIds
            )
            service.getGroupLastExchangeTime(
                url = url,
                authorization = authorizationValue,
                body = body
            ).checkResponseBody(gson)
        }
    }

}
