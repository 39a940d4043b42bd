package com.privovio.backend2.common.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * The MobileService .ashx handlers: one URL serves several operations, chosen by the "Action" field.
 */
interface CommonService {
    @FormUrlEncoded
    @POST
    suspend fun post(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @FieldMap fields: Map<String, String>
    ): Response<ResponseBody>

    @Multipart
    @POST
    suspend fun postMultipart(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<ResponseBody>
}
