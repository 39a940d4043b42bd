/*
 * Declares, for Retrofit, a second backend used for database upload and download, upload history,
 * free-trial status and shared-ledger membership. Tokens travel in an X-MONEY header, which HTTP
 * treats the same as X-Money because header names ignore case. A null token makes Retrofit leave
 * that header out. Paths that start with a slash resolve from the host root and discard any path
 * in the base URL.
 */
package com.zentetec.smoney.core.network.api

import com.google.gson.JsonElement
import com.zentetec.smoney.core.network.model.NetworkFreeTrialUsageStatus
import com.zentetec.smoney.core.network.model.NetworkSubmitType
import com.zentetec.smoney.core.network.model.SharedLedgerAcceptResponse
import com.zentetec.smoney.core.network.model.SharedLedgerInviteResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMemberStateResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMembersResponse
import com.zentetec.smoney.core.network.model.SharedLedgerRemoveResponse
import com.zentetec.smoney.core.network.model.UploadHistoryResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RetrofitMoneyNetworkApi {
    @GET("/smoney/upload-history")
    suspend fun getUploadHistory(
        @Header("X-MONEY")
        bearerToken: String?
    ): UploadHistoryResponse

    @GET("/smoney_en_submit_type_android")
    suspend fun getENSubmitType(): NetworkSubmitType

    /**
     * This is a multipart upload: the caller builds the file part, including its headers, and the
     * os value goes as a separate part named os.
     */
    @Multipart
    @POST("/smoney/upload-db")
    suspend fun uploadDb(
        @Header("X-Money")
        bearerToken: String?,
        @Part file: MultipartBody.Part,
        @Part("os") os: RequestBody
    ): JsonElement

    /**
     * Returns the raw ResponseBody so the database can be streamed; the caller must read it and
     * close it, and getSharedLedgerDB follows the same rule.
     */
    @GET("/smoney/download-db")
    suspend fun downloadDB(
        @Header("X-Money") bearerToken: String?
    ): ResponseBody

    @GET("/app-buy/ask-tried")
    suspend fun getFreeTrialUsageStatus(
        @Header("X-Money") bearerToken: String?,
        @Query("agent") agent: String,
        @Query("os") os: String
    ): NetworkFreeTrialUsageStatus

    @GET("/smoney/sharebook-member")
    suspend fun getSharedLedgerMembers(
        @Header("X-MONEY") bearerToken: String?,
    ): SharedLedgerMembersResponse

    /**
     * test is nullable, and when it is null Retrofit drops that query parameter entirely.
     */
    @GET("/smoney/sharebook-notify")
    suspend fun getSharedLedgerMemberState(
        @Header("X-MONEY") bearerToken: String?,
        @Query("type") type: String,
        @Query("test") test: Int?
    ): SharedLedgerMemberStateResponse

    @POST("/smoney/sharebook-invite")
    suspend fun inviteSharedLedgerMember(
        @Header("X-MONEY") bearerToken: String?
    ): SharedLedgerInviteResponse

    /**
     * The result is wrapped in Response, so a non-2xx reply does not throw; the caller must check
     * the status and the error body itself.
     */
    @FormUrlEncoded
    @POST("/smoney/sharebook-accept")
    suspend fun acceptSharedLedgerInviteRequest(
        @Header("X-MONEY") bearerToken: String?,
        @Field("invite_code") code: String
    ): Response<SharedLedgerAcceptResponse>

    @GET("/smoney/sharebook-data")
    suspend fun getSharedLedgerDB(
        @Header("X-MONEY") bearerToken: String?
    ): ResponseBody

    /**
     * This is the only path here without a leading slash, so it resolves relative to the base
     * URL's path; it sends no header and no body.
     */
    @GET("a/sendfcm")
    suspend fun sendSharedLedgerFCM(): JsonElement

    @FormUrlEncoded
    @POST("/smoney/sharebook-cancel")
    suspend fun removeSharedLedgerMember(
        @Header("X-MONEY") bearerToken: String?,
        @Field("user_id") userId: String
    ): SharedLedgerRemoveResponse

    companion object {
        const val APP_NAME = "smoney"
    }
}
