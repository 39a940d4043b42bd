/*
 * Declares a POST call that sends the key strings as the body to a URL the caller supplies.
 */
package com.privovio.backend2.clientconfiguration.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.clientconfiguration.service.api.ClientConfigResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ClientConfigurationService {
    @RecordApi
    @POST
    suspend fun getConfig(@Url url: String, @Body keys: List<String>): Response<ClientConfigResponseBody>
}
