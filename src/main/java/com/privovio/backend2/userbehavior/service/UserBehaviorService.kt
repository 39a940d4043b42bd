package com.privovio.backend2.userbehavior.service

import com.privovio.backend2.userbehavior.service.api.uploadreport.UploadReportRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface UserBehaviorService {
    @POST
    suspend fun uploadReport(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: UploadReportRequestBody
    ): Response<ResponseBody>
}
