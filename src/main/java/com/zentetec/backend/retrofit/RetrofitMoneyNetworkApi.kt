/*
 * Declares the money backend's endpoints as Retrofit suspend functions, which callers reach
 * through network.api, as changeAvatarCall and regainBonusCall do. Most calls return Response<T>,
 * so checking the status is left to the caller, while getBarcodeStatus returns its body directly
 * and so throws on a non-2xx status. Authentication takes several forms: a bearer value in an
 * X-MONEY header, an access_token query parameter, or uuid and mac values. Retrofit omits any
 * header, query or form value passed as null. Paths with a leading slash replace the base URL's
 * path, whereas a/auth and a/user-last resolve relative to it.
 */
package com.zentetec.backend.retrofit

import com.google.gson.JsonObject
import com.zentetec.backend.model.AchievementResponse
import com.zentetec.backend.model.AggregateCarrierResponse
import com.zentetec.backend.model.AppUpdateInfoResponse
import com.zentetec.backend.model.AuthResponse
import com.zentetec.backend.model.AvatarResponse
import com.zentetec.backend.model.BarcodeStatusResponse
import com.zentetec.backend.model.BaseResponse
import com.zentetec.backend.model.CarrierInvoiceHeaderResponse
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.CrumbsDisableResponse
import com.zentetec.backend.model.CrumbsPickingResponse
import com.zentetec.backend.model.GainBonusResponse
import com.zentetec.backend.model.InvoiceUploadResponse
import com.zentetec.backend.model.RateResponse
import com.zentetec.backend.model.RegisterInvoiceEmailResponse
import com.zentetec.backend.model.RegisterInvoicePhoneNumberResponse
import com.zentetec.backend.model.SubscribeResponse
import com.zentetec.backend.model.UserLastResponse
import com.zentetec.backend.model.WalletPointResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitMoneyNetworkApi {

    /**
     * A null uuid or cmoneyToken drops the XU-MONEY header or the cm_access_token field, while
     * app_id and auth_token are always sent.
     */
    @POST("a/auth")
    @FormUrlEncoded
    suspend fun moneyAuthorization(
        @Header("XU-MONEY") uuid: String?,
        @Field("app_id") appId: String,
        @Field("auth_token") authToken: String,
        @Field("cm_access_token") cmoneyToken: String?
    ): Response<AuthResponse>

    /**
     * The relative path is resolved under the base URL's path, and the token goes in the query
     * string rather than a header.
     */
    @GET("a/user-last")
    suspend fun getUserLast(
        @Query("access_token") accessToken: String?,
        @Query("agent") agent: String
    ): Response<UserLastResponse>

    @POST("/smoney/ask-verify-code")
    @FormUrlEncoded
    suspend fun requestVerifyCode(
        @Header("X-MONEY") bearerToken: String?,
        @Field("agent") agent: String,
        @Field("os") os: String
    ): Response<BaseResponse>

    @POST("/smoney/check-verify-code")
    @FormUrlEncoded
    suspend fun checkVerifyCode(
        @Header("X-MONEY") bearerToken: String?,
        @Field("agent") agent: String,
        @Field("verify_code") verifyCode: String
    ): Response<BaseResponse>

    /**
     * Carries all three identifying headers at once: the X-MONEY bearer, the X-MMONEY mac and the
     * XU-MONEY uuid; each one is nullable.
     */
    @POST("/a/messagingtoken")
    @FormUrlEncoded
    suspend fun uploadFCMToken(
        @Header("X-MONEY") bearerToken: String?,
        @Header("X-MMONEY") mac: String?,
        @Header("XU-MONEY") uuid: String?,
        @Field("token") fcmToken: String,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("aaid") aaid: String
    ): Response<BaseResponse>

    /**
     * The only parameter is the access_token query value; the trailing comma after it is valid
     * Kotlin.
     */
    @GET("/a/subscribe")
    suspend fun getSubscribeContent(
        @Query("access_token") accessToken: String?,
    ): Response<SubscribeResponse>

    @GET("/a/wallet")
    suspend fun getWalletPoint(
        @Query("access_token") accessToken: String?,
    ): Response<WalletPointResponse>

    /**
     * Mixes query and form parameters: access_token and mac go in the URL, while the invoice data
     * goes in the form body; barcode, verifyCode, carrier_type, carrier_no and details are left
     * out when null.
     */
    @POST("/a/invraw-mnkeeper")
    @FormUrlEncoded
    suspend fun uploadInvoice(
        @Query("access_token") accessToken: String?,
        @Query("mac") mac: String,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("raw") raw: String,
        @Field("barcode") barcode: String?,
        @Field("verifyCode") verifyCode: String?,
        @Field("carrier_type") carrierType: String?,
        @Field("carrier_no") carrierNo: String?,
        @Field("details") details: String?
    ): Response<InvoiceUploadResponse>

    /**
     * Sends no authentication, and all three query values are required.
     */
    @GET("/a/version")
    suspend fun getAppUpdateInfo(
        @Query("os") os: String,
        @Query("package") applicationId: String,
        @Query("ver") version: String
    ): Response<AppUpdateInfoResponse>

    /**
     * HTTP header names are case-insensitive, so X-Money here is the same header as X-MONEY
     * elsewhere.
     */
    @GET("/a/bouns-list")
    suspend fun getAchievement(
        @Header("X-Money") bearerToken: String?,
        @Query("agent") agent: String
    ): Response<AchievementResponse>

    /**
     * The id goes in the bouns_id field, whereas regainBonus uses bonus_id.
     */
    @POST("/a/gain-bouns")
    @FormUrlEncoded
    suspend fun gainBonus(
        @Header("X-Money") bearerToken: String?,
        @Field("bouns_id") bonusId: String
    ): Response<GainBonusResponse>

    @POST("/app-buy/appbuycheck")
    @FormUrlEncoded
    suspend fun appBuyCheck(
        @Header("X-MONEY") bearerToken: String?,
        @Field("product_id") productId: String,
        @Field("packageName") packageName: String,
        @Field("os") os: String,
        @Field("agent") agent: String,
        @Field("data") data: String,
    ): Response<BaseResponse>

    /**
     * uuid, agent and mac go in the query string, and only the bearer header can be absent.
     */
    @GET("/a/no-crumbs")
    suspend fun crumbsDisable(
        @Header("X-MONEY") bearerToken: String?,
        @Query("uuid") uuid: String,
        @Query("agent") agent: String,
        @Query("mac") mac: String
    ): Response<CrumbsDisableResponse>

    /**
     * Returns the body type directly instead of Response, so Retrofit throws HttpException on a
     * non-2xx reply and the caller never sees the status code; all three headers are non-null.
     */
    @GET("/api-referral/barcode-status-checking")
    suspend fun getBarcodeStatus(
        @Header("X-MMONEY") mac: String,
        @Header("XU-MONEY") uuid: String,
        @Header("XB-MONEY") barcode: String,
        @Query("agent") agent: String,
        @Query("os") os: String
    ): BarcodeStatusResponse

    /**
     * Returns a raw JsonObject for the caller to parse, and version is a Number whose toString()
     * goes into the form, so 2 sends "2" and 2.0 sends "2.0".
     */
    @POST("/api-referral/inv-broker2")
    @FormUrlEncoded
    suspend fun getInvoices(
        @Header("X-MONEY") bearerToken: String?,
        @Field("agent") agent: String,
        @Field("os") os: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("cardNo") cardNo: String,
        @Field("cardType") cardType: String,
        @Field("cardEncrypt") cardEncrypt: String,
        @Field("onlyWinningInv") onlyWinningInv: String,
        @Field("uuid") uuid: String,
        @Field("appID") appId: String,
        @Field("version") version: Number
    ): Response<JsonObject>

    /**
     * action sits second and has a default, so a caller who omits it must name every later
     * argument; UUID is upper-case here, unlike uuid in the other calls.
     */
    @POST("/api-referral/inv-app")
    @FormUrlEncoded
    suspend fun getInvoiceDetail(
        @Header("X-MONEY") bearerToken: String?,
        @Field("action") action: String = DEFAULT_INV_DETAIL_ACTION,
        @Field("version") version: String,
        @Field("type") type: String,
        @Field("generation") generation: String,
        @Field("appID") appID: String,
        @Field("UUID") uuid: String,
        @Field("invNum") invNum: String,
        @Field("invDate") invDate: String,
        @Field("randomNumber") randomNumber: String,
        @Field("invTerm") invTerm: String,
        @Field("encrypt") encrypt: String,
        @Field("sellerID") sellerID: String
    ): Response<JsonObject>

    /**
     * Every form field is non-null, so all five are always sent alongside the optional X-MONEY
     * header.
     */
    @POST("/einv/register-one")
    @FormUrlEncoded
    suspend fun registerEmail(
        @Header("X-MONEY") bearerToken: String?,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("captcha") captcha: String,
    ): Response<RegisterInvoiceEmailResponse>

    @POST("/einv/mobile-check")
    @FormUrlEncoded
    suspend fun registerPhoneNumber(
        @Header("X-MONEY") bearerToken: String?,
        @Field("mobile") mobile: String,
    ): Response<RegisterInvoicePhoneNumberResponse>

    /**
     * relogin is an optional query flag: null omits it, while true or false is sent as that text.
     */
    @POST("/einv/login")
    @FormUrlEncoded
    suspend fun loginCarrierBarcode(
        @Header("X-MONEY") bearerToken: String?,
        @Query("relogin") relogin: Boolean?,
        @Field("agent") agent: String,
        @Field("aaid") aaid: String,
        @Field("uuid") uuid: String,
        @Field("mobile") mobile: String,
        @Field("verifyCode") verifyCode: String,
        @Field("captcha") captcha: String
    ): Response<JsonObject>

    /**
     * Carries no authentication header, only form fields, and action defaults to
     * DEFAULT_CARRIER_INV_ACTION; to skip action, callers must pass the later arguments by name.
     */
    @POST("/api-referral/inv-serv")
    @FormUrlEncoded
    suspend fun getCarrierInvoiceHeader(
        @Field("version") version: String,
        @Field("expTimeStamp") expTimeStamp: String,
        @Field("appID") appID: String,
        @Field("uuid") uuid: String,
        @Field("action") action: String = DEFAULT_CARRIER_INV_ACTION,
        @Field("onlyWinningInv") onlyWinningInv: String,
        @Field("timeStamp") timeStamp: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("cardType") cardType: String,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String
    ): Response<CarrierInvoiceHeaderResponse>

    /**
     * @param isForceUpdate sent as the `force_update` query parameter.
     */
    @POST("/api-referral/carrier-aggregate")
    @FormUrlEncoded
    suspend fun getAggregateCarrier(
        @Query("force_update") isForceUpdate: Boolean,
        @Field("action") action: String,
        @Field("appID") appID: String,
        @Field("cardEncrypt") cardEncrypt: String,
        @Field("cardNo") cardNo: String,
        @Field("cardType") cardType: String,
        @Field("serial") serial: String,
        @Field("timeStamp") timeStamp: String,
        @Field("uuid") uuid: String,
        @Field("version") version: String,
        @Field("signature") signature: String
    ): Response<AggregateCarrierResponse>

    /**
     * Takes no parameters and sends no authentication.
     */
    @GET("/fisc/api/currency")
    suspend fun getRate(): Response<RateResponse>

    /**
     * When the server answers 304 to a matching If-None-Match, body() is null, so the caller must
     * keep its earlier prize data; Retrofit URL-encodes period into the path.
     */
    @GET("/a/prize/{period}")
    suspend fun getCommonPrize(
        @Header("If-None-Match") previousETag: String?,
        @Path("period") period: String
    ): Response<CommonPrizeResponse>

    /**
     * Here os and agent are request headers rather than form fields; regainBonusCall accepts both
     * 200 and 403 from this call.
     */
    @FormUrlEncoded
    @POST("/a/gain-bonus-by-period")
    suspend fun regainBonus(
        @Header("X-Money") bearerToken: String?,
        @Header("os") os: String,
        @Header("agent") agent: String,
        @Field("bonus_id") bonusId: String,
        @Field("period") period: String,
        @Field("mac") mac: String
    ): Response<BaseResponse>

    /**
     * Unlike crumbsDisable, this call has no bearer header, so only uuid, agent and mac are sent.
     */
    @GET("/a/crumbs-picking")
    suspend fun crumbsPicking(
        @Query("uuid") uuid: String,
        @Query("agent") agent: String,
        @Query("mac") mac: String
    ): Response<CrumbsPickingResponse>

    /**
     * Takes one multipart part, which changeAvatarCall builds under the form name file.
     */
    @Multipart
    @POST("/a/change-avatar")
    suspend fun changeAvatar(
        @Header("X-Money") bearerToken: String?,
        @Part file: MultipartBody.Part
    ): Response<AvatarResponse>

    /**
     * Defaults for the action field of getInvoiceDetail and getCarrierInvoiceHeader.
     */
    companion object {
        const val DEFAULT_INV_DETAIL_ACTION = "qryInvDetail"
        const val DEFAULT_CARRIER_INV_ACTION = "carrierInvChk"
    }

}
