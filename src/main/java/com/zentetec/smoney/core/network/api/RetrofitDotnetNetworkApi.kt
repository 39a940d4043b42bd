/*
 * Declares, for Retrofit, the calls to a backend that hands out a token and serves purchase
 * checks, subscription details, pop-ups, notifications, e-invoice settings and FCM event logging.
 * No path has a leading slash, so each one resolves relative to the base URL's own path. Every
 * call after the token request sends the bearer value in the Authorization header. Because these
 * are suspend functions with plain return types, a non-2xx reply surfaces as an HttpException
 * rather than as a result.
 */
package com.zentetec.smoney.core.network.api

import com.zentetec.smoney.core.network.model.NetworkAppBuyCheckResponse
import com.zentetec.smoney.core.network.model.NetworkGetLifetimePlanInfoResponse
import com.zentetec.smoney.core.network.model.NetworkGetSubscribeContentResponse
import com.zentetec.smoney.core.network.model.NetworkNotificationResource
import com.zentetec.smoney.core.network.model.NetworkPopupWindowsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitDotnetNetworkApi {
    /**
     * The caller builds the Authorization value itself and sends it alongside an X-Date header
     * that carries an RFC 1123 timestamp. The reply is read as a plain String rather than as a
     * model object.
     */
    @POST("api/token/jwt")
    suspend fun getJWToken(
        @Header("Authorization") authorization: String,
        @Header("X-Date") rfc1123DateTime: String,
        @Body body: RequestBody,
    ): String

    @POST("api/Appbuy/CheckReceipt")
    suspend fun appBuyCheck(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    ): NetworkAppBuyCheckResponse

    @GET("api/Subscribe/CheckLifetimePlan")
    suspend fun getLifetimePlanInfo(
        @Header("Authorization") bearToken: String,
        @Query("agent") agent: String,
    ): NetworkGetLifetimePlanInfoResponse

    @POST("api/popUpWindow/GetPopUpWindow")
    suspend fun getPopupWindows(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    ): NetworkPopupWindowsResponse

    /**
     * With no return type, Retrofit discards the response body and only the HTTP status decides
     * success; setReadNotifications below has the same shape.
     */
    @PATCH("api/notification/User/Articles/New")
    suspend fun setNotNewNotifications(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    )

    @PATCH("api/notification/User/Articles/Read")
    suspend fun setReadNotifications(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    )

    @POST("api/notification/User/Articles/Notification")
    suspend fun getNotification(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    ): NetworkNotificationResource.Item

    @POST("api/notification/User/Articles/List")
    suspend fun getNotifications(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    ): NetworkNotificationResource

    @POST("api/Subscribe/GetSubscribe")
    suspend fun getSubscribeContent(
        @Header("Authorization") bearToken: String,
    ): NetworkGetSubscribeContentResponse

    @POST("api/einvoiceAccount/EInvoiceAccountSettings")
    suspend fun saveInvoiceBookkeepSetting(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    )

    @POST("api/fcm/Event")
    suspend fun fcmEventLog(
        @Header("Authorization") bearToken: String,
        @Body body: RequestBody,
    )
}
