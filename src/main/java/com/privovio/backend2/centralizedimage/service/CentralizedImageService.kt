/*
 * Declares the Retrofit multipart POST that sends one image file with an Authorization header.
 */
package com.privovio.backend2.centralizedimage.service

import com.privovio.backend2.base.model.calladapter.RecordApi
import com.privovio.backend2.centralizedimage.service.api.upload.UploadResponseBody
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface CentralizedImageService {

    @RecordApi
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part
    ): Response<UploadResponseBody>
}
