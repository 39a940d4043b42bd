/*
 * Requests foreign-exchange ticks for several commodity keys in one call, using the access token,
 * member GUID and app id read from the shared manager. Any exception from building the request,
 * sending it or the response checks becomes a failed Result.
 */
package com.privovio.backend2.realtimeaftermarket.service

import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.realtimeaftermarket.service.api.getforeignexchangeticks.GetForeignExchangeTickResponseBody

internal class ForeignExchangeTicksCoroutine(
    private val commKeyWithStatusCodes: List<Pair<String, Int>>,
    private val impl: RealTimeAfterMarketWebImpl,
    private val url: String
) {

    suspend operator fun invoke(): Result<GetForeignExchangeTickResponseBody> {
        return runCatching {
            // Both strings keep list order, so the n-th key matches the n-th status code; for
            // example, [("A",1),("B",2)] gives "A,B" and "1,2".
            val commKeyStr = commKeyWithStatusCodes.joinToString(",") { it.first }
            val statusCodeStr = commKeyWithStatusCodes.joinToString(",") { it.second.toString() }

            // Credentials are read at invoke time, so each call uses the manager's current values.
            impl
                .service
                .getForeignExchangeTicks(
                    url = url,
                    authorization = createAuthorizationBearer(
                        accessToken = impl.manager.accessToken
                    ),
                    webId = impl.manager.identityToken.memberGuid,
                    appId = impl.manager.appId,
                    commKeys = commKeyStr,
                    statusCodes = statusCodeStr
                ).checkIsSuccessful()
                .requireBody()
        }
    }
}
