/*
 * Declares the app's Retrofit calls to its own backend: email and mobile registration, invoice
 * uploads, push-token upload, login, version check and notification words. The suspend functions
 * return Response<JsonObject>, so callers check the HTTP status and read the JSON themselves.
 * login returns an RxJava Observable. The last two return a Call that the caller must execute or
 * enqueue, typed as VersionApi or NotificationWordsApi. In FormUrlEncoded methods, @Field values
 * go into the form body, while @Query values go into the URL.
 */
package com.zentetec.smoney_android.api

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("/einv/register-one")
    suspend fun registerEmail(
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("captcha") captcha: String
    ): Response<JsonObject>

    /**
     * Only the mobile number is sent to this endpoint.
     */
    @FormUrlEncoded
    @POST("/einv/mobile-check")
    suspend fun registerPhoneNumber(
        @Field("mobile") mobile: String
    ): Response<JsonObject>

    /**
     * access_token and mac are sent as URL query parameters, and all the other values are sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("/a/invraw-mnkeeper")
    suspend fun uploadEInvoice(
        @Query("access_token") token: String,
        @Query("mac") mac: String,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid:String,
        @Field("raw") raw: String
    ): Response<JsonObject>

    /**
     * Posts to the same path as uploadEInvoice but adds barcode, verify-code, carrier and details
     * fields.
     */
    @FormUrlEncoded
    @POST("/a/invraw-mnkeeper")
    suspend fun uploadCarrierInvoice(
        @Query("access_token") token: String,
        @Query("mac") mac: String,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("raw") raw: String,
        @Field("barcode") barcode: String,
        @Field("verifyCode") verifyCode: String,
        @Field("carrier_type") carrierType: String,
        @Field("carrier_no") carrierNo: String,
        @Field("details") details: String
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("/a/messagingtoken")
    suspend fun uploadFCMToken(
        @Query("access_token") token: String,
        @Field("token") fcmToken: String,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("aaid") aaid: String
    ): Response<JsonObject>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * absolute paths in the other methods replace the base path instead.
     */
    @FormUrlEncoded
    @POST("a/auth")
    fun login(
        @Field("app_id") appId: String,
        @Field("auth_token") authToken: String,
        @Field("name") userName: String,
        @Field("email") userEmail: String,
        @Field("avatar") userAvatar: String
    ): Observable<JsonObject>

    /**
     * Sends os, package and ver as query parameters on a GET request, with no body.
     */
    @GET("/a/version")
    fun checkVersionUpdate(@Query("os") os: String, @Query ("package") packageName: String, @Query("ver") version: String): Call<VersionApi>

    @GET("/smoney_notification_words_android")
    fun getNotificationWords(): Call<NotificationWordsApi>
}
