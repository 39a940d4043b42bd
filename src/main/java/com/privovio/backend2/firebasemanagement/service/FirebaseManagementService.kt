/*
 * Retrofit interface for the custom dimension request. The caller passes the full URL through @Url
 * and the Authorization header value, and gets back the raw Response so the caller can inspect its
 * body.
 */
package com.privovio.backend2.firebasemanagement.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.firebasemanagement.service.api.getcustomdimension.GetCustomDimensionResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface FirebaseManagementService {
    @RecordApi
    @GET
    suspend fun getCustomDimension(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Response<GetCustomDimensionResponseBody>
}
