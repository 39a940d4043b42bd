/*
 * Fetches the blueprint list on the I/O dispatcher and parses the raw JSON body into Blueprint
 * objects with Gson. Any exception from the request, the response check or parsing is caught and
 * returned as a failed Result.
 */
package com.privovio.backend2.blueprint.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.blueprint.service.api.blueprintlist.Blueprint
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal class BlueprintWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: BlueprintService,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : BlueprintWeb {

    override suspend fun getBlueprintList(
        domain: String,
        url: String,
        engineVersion: String
    ): Result<List<Blueprint>> {
        return withContext(dispatcherProvider.io()) {
            runCatching {
                // The access token is read from the manager on each call, so the latest value is
                // sent.
                val response: Response<ResponseBody> = service.getBlueprintList(
                    url = url,
                    authorization = createAuthorizationBearer(manager.accessToken),
                    engineVersion = engineVersion
                )
                val responseBody = response.checkResponseBody(gson)
                val result: List<Blueprint> = responseBody
                    .string()
                    .let {
                        // The anonymous TypeToken subclass keeps the List<Blueprint> element type,
                        // which erasure would lose, so Gson builds Blueprint objects.
                        val type: Type = object : TypeToken<List<Blueprint>>() {}.type
                        gson.fromJson(it, type)
                    }
                result
            }
        }
    }
}
