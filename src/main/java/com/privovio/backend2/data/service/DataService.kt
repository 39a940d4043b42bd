/*
 * Retrofit definition of the fund-id request: a GET to a full URL given by the caller, with an
 * Authorization header and fundId and params query parameters, returning the raw Response so
 * callers check HTTP status themselves.
 */
package com.privovio.backend2.data.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.data.service.api.FundIdWithError
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

internal interface DataService {

    @RecordApi
    @GET
    suspend fun getFundIdData(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Query(value = "fundId") fundId: Int,
        @Query(value = "params") params: String
    ): Response<FundIdWithError>
}
