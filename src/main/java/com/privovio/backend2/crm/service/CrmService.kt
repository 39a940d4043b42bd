package com.privovio.backend2.crm.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.crm.service.api.creatlivechat.CreateLiveChatRequestBody
import com.privovio.backend2.crm.service.api.creatlivechat.CreateLiveChatResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * CRM api 服務
 */
internal interface CrmService {

    /**
     * 建立即時聊天
     *
     * @param url
     * @param authorization
     * @return 連結形式
     */
    @RecordApi
    @POST
    suspend fun createLiveChat(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body requestBody: CreateLiveChatRequestBody,
    ): Response<CreateLiveChatResponseBody>
}
