package com.privovio.backend2.imagerecognition.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.PictureWordsRequestBody
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.PictureWordsResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 影像辨識web
 */
interface ImageRecognitionService {

    /**
     * 使用文字偵測功能
     */
    @RecordApi
    @POST
    suspend fun getPictureWords(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: PictureWordsRequestBody
    ): Response<PictureWordsResponseBody>
}
