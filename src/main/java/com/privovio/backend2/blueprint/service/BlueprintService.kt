/*
 * Declares the Retrofit call that fetches the blueprint list as a raw response body, taking a full
 * URL per call, an Authorization header and an engineVersion query parameter.
 */
package com.privovio.backend2.blueprint.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

internal interface BlueprintService {
    @RecordApi
    @GET
    suspend fun getBlueprintList(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Query("engineVersion") engineVersion: String
    ): Response<ResponseBody>
}
