package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.getmyusergraphqlinfo.GetMyUserGraphQLInfoRequestBody
import com.privovio.backend2.profile.service.api.getusergraphqlinfo.GetUserGraphQLInfoRequestBody
import com.privovio.backend2.profile.service.api.linkpocketaccount.LinkPocketAccountRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The profile endpoints take a JSON body and answer with JSON, or with no content.
 */
interface ProfileService {
    @POST
    suspend fun getMyUserGraphQlInfo(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: GetMyUserGraphQLInfoRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun getUserGraphQLInfo(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: GetUserGraphQLInfoRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun linkPocketAccount(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: LinkPocketAccountRequestBody
    ): Response<ResponseBody>

    @POST
    suspend fun post(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: Any
    ): Response<ResponseBody>

    @GET
    suspend fun get(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>
}
