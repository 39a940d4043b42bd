/*
 * Declares the one Retrofit POST call that both product queries share. The caller passes the full
 * URL, the Authorization header and the GraphQL body, and the raw response comes back unparsed.
 */
package com.privovio.backend2.productdataprovider.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.productdataprovider.service.api.GraphQLQuery
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ProductDataProviderService {

    @RecordApi
    @POST
    suspend fun query(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body query: GraphQLQuery
    ): Response<ResponseBody>
}
