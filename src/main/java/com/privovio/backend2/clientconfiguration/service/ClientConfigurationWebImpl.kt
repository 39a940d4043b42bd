/*
 * Posts the requested keys on the IO dispatcher and checks the response body with Gson. Each
 * returned config entry is parsed into a typed config, and the whole call is wrapped in a Result.
 */
package com.privovio.backend2.clientconfiguration.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.clientconfiguration.service.api.ClientConfigInfoParser
import com.privovio.backend2.clientconfiguration.service.api.ClientConfigType
import com.privovio.backend2.clientconfiguration.service.api.ConfigKey
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

internal class ClientConfigurationWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: ClientConfigurationService,
    private val jsonParser: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : ClientConfigurationWeb {
    override suspend fun getConfig(
        list: List<ConfigKey>,
        domain: String,
        url: String
    ): Result<List<ClientConfigType>> {
        // The network call and the parsing both run in the dispatcher's io context.
        return withContext(dispatcher.io()) {
            // Any exception from the call, the body check or parsing becomes a failed Result
            // instead of being thrown.
            runCatching {
                // Keys are sent as their string values, in list order.
                val response = service.getConfig(
                    url = url,
                    keys = list.map { key -> key.stringValue }
                )
                val body = response.checkResponseBody(jsonParser)

                // Entries the parser maps to null are dropped, so the list may be shorter than
                // configs.
                body.configs.mapNotNull {
                    ClientConfigInfoParser.getClientConfigType(it, jsonParser)
                }
            }
        }
    }
}
