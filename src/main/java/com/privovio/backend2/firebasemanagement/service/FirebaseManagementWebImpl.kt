/*
 * Implements the custom dimension call. It switches to the IO dispatcher, builds a bearer
 * Authorization value from the manager's access token, calls the Retrofit service, and passes the
 * response through checkResponseBody with Gson. Errors thrown along the way are returned as a
 * failed Result instead of being thrown.
 */
package com.privovio.backend2.firebasemanagement.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.firebasemanagement.service.api.getcustomdimension.GetCustomDimensionResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class FirebaseManagementWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: FirebaseManagementService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : FirebaseManagementWeb {

    override suspend fun getCustomDimension(
        domain: String,
        url: String
    ): Result<GetCustomDimensionResponseBody> {
        // The network work runs on the provider's IO dispatcher. The provider is a constructor
        // parameter that defaults to DefaultDispatcherProvider.
        return withContext(dispatcher.io()) {
            try {
                // The token is read from the manager on every call, so a token updated in the
                // manager is used by the next request.
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val response = service.getCustomDimension(
                    url = url,
                    authorization = accessToken
                )
                Result.success(
                    response.checkResponseBody(gson)
                )
            } catch (e: Throwable) {
                // Any Throwable from building the token, the request or the body check ends up
                // here as a failure value.
                Result.failure(e)
            }
        }
    }
}
