package com.privovio.backend2.notification.service

import com.privovio.backend2.notification.service.api.devicetoken.DeviceTokenRequestBody
import com.privovio.backend2.notification.service.api.statistics.StatisticsRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationService {
    @POST
    suspend fun updatePushToken(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: DeviceTokenRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun updateStatistics(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: StatisticsRequestBody
    ): Response<ResponseBody>
}
