/*
 * Retrofit interface with one suspend POST that sends the stock id list as the JSON body.
 */
package com.privovio.backend2.aisocial.service

import com.privovio.backend2.aisocial.service.api.GetInvestmentNewsResponseBody
import com.privovio.backend2.base.model.calladapter.RecordApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Ai social service
 */
interface AiSocialService {
    @RecordApi
    @POST
    suspend fun getInvestmentNews(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: List<String>
    ): Response<GetInvestmentNewsResponseBody>
}
