/*
 * Talks to the government e-invoice platform's invoice service through Retrofit.
 * fetchCarrierInvoiceHeader posts a form where version, expTimeStamp, appID, action and cardType
 * default to companion constants. Callers therefore supply only the uuid, the winning-only flag,
 * the timestamp, the date range, the card number and cardEncrypt.
 */
package com.zentetec.smoney_android.api

import com.zentetec.smoney.core.common.util.serverUrl
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GOVTInvoiceService {
    @FormUrlEncoded
    @POST("/PB2CAPIVAN/invServ/InvServ")
    suspend fun fetchCarrierInvoiceHeader(
        @Field("version") version: String = GOVTInvoiceService.version,
        @Field("expTimeStamp") expTimeStamp: String = GOVTInvoiceService.maxValue,
        @Field("appID") appID: String = GOVTInvoiceService.appId,
        @Field("uuid") uuid: String ,
        @Field("action") action: String = GOVTInvoiceService.carrierCheckAction,
        @Field("onlyWinningInv") onlyWinningInv: String,
        @Field("timeStamp") timeStamp: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("cardType") cardType: String = GOVTInvoiceService.merchantId,
        @Field("cardNo") cardNo: String,
        @Field("cardEncrypt") cardEncrypt: String
    ): Response<JsonObject>

    /**
     * create() builds a new OkHttp client and Retrofit instance on every call. The base URL passes
     * through serverUrl before use.
     */
    companion object {
        const val baseUrl = "https://api.einvoice.nat.gov.tw"
        const val version = "0.5"
        const val apiVersion = "V2"
        const val merchantId = "3J0002"
        const val appId = "YOUR_EINVOICE_APP_ID"
        // Equals Int.MAX_VALUE written as a string, and is the default for expTimeStamp.
        const val maxValue = "2147483647"
        const val barcodeType = "Barcode"
        const val invoiceDetailAction = "qryInvDetail"
        const val carrierCheckAction = "carrierInvChk"
        const val carrierDetailAction = "carrierInvDetail"
        fun create(): GOVTInvoiceService {
            val logger = HttpLoggingInterceptor().apply {
                // BASIC logs only the request and response lines, not headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            }
            val client = OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()
            return Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GOVTInvoiceService::class.java)
        }
    }
}
