/*
 * Implements the data source by turning each call into a JSON request body and adding a bearer
 * Authorization header built from the caller's token, then sending it through one Retrofit API
 * whose OkHttp client is assembled once at construction. Methods report failure in different ways.
 * Some return a Result or a sealed result type. Some return the raw status code after
 * checkAuthorization rejects 401. The rest let Retrofit, withTimeout or an explicit HttpException
 * throw to the caller.
 */
package com.zentetec.backend.retrofit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.internal.createAuthorizationBearer
import com.zentetec.backend.internal.getVersionName
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkBarcodeStatus
import com.zentetec.backend.model.NetworkCloudMatchResult
import com.zentetec.backend.model.NetworkDeletableInvoice
import com.zentetec.backend.model.NetworkWinningCloudInvoice
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitDotnetNetwork(
  private val context: Context?,
  private val agent: String,
  private val os: String = "android",
  private val appId: Int,
  retrofitBuilder: Retrofit.Builder.() -> Retrofit.Builder,
  addInterceptor: (OkHttpClient.Builder) -> OkHttpClient.Builder = { it },
  applyAuthenticator: DotnetNetworkDataSource.() -> Authenticator? = { null },
) : DotnetNetworkDataSource {
  // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names. The same
  // instance feeds the converter and the manual fromJson calls in getInvoiceDetail and
  // matchCloudPrize.
  private val gson: Gson = GsonBuilder().setLenient().create()

  // Resolved on the first getDotnetToken call. With a null context, the X-Agent-Version header is
  // sent as an empty string.
  private val versionName: String by lazy {
    context?.getVersionName() ?: ""
  }

  // Built while the constructor runs, so retrofitBuilder must supply the base URL or Retrofit's
  // build() throws. The BASIC logger is added first, so it wraps any interceptors that
  // addInterceptor appends.
  private val api: RetrofitDotnetNetworkApi =
    retrofitBuilder(Retrofit.Builder())
      .client(
        OkHttpClient.Builder()
          // Request/response lines only: headers and bodies carry tokens and verification codes
          .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
          .apply {
            // The lambda runs before api is assigned, so it should only create the Authenticator.
            // OkHttp invokes that Authenticator later, when a response comes back 401.
            applyAuthenticator(this@RetrofitDotnetNetwork)?.let { authenticator(it) }
          }
          .run(addInterceptor)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
          .connectTimeout(60, TimeUnit.SECONDS)
          .build(),
      )
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
      .create(RetrofitDotnetNetworkApi::class.java)

  override suspend fun getBarcodeStatus(dotnetToken: String): NetworkBarcodeStatus =
    api.getBarcodeStatus(dotnetToken.createAuthorizationBearer())

  override suspend fun getCommonPrize(
    dotnetToken: String,
    period: String,
  ): CommonPrizeResponse =
    api.getCommonPrize(period, dotnetToken.createAuthorizationBearer()).let { response ->
      val body = response.body()
      // Only 200 counts as success here. Any other status, including other 2xx codes, throws with
      // the response attached.
      if (response.code() != 200) throw HttpException(response)
      body!!
    }

  // Sends no Authorization header; appId, uuid and barcode travel in the body instead. Retrofit
  // throws HttpException on a non-2xx reply because the API returns the list directly.
  override suspend fun getDeletableInvoices(
    uuid: String,
    barcode: String,
  ): List<NetworkDeletableInvoice> =
    api.getDeletableInvoices(
      body = JSONObject().apply {
        put("appId", appId)
        put("uuid", uuid)
        put("barcode", barcode)
      }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
    )

  // An infinite timeout leaves only OkHttp's 60-second limits. A finite one makes withTimeout
  // cancel the call and throw TimeoutCancellationException, which nothing here catches.
  override suspend fun getDotnetToken(
    barcode: String,
    verifyCode: String,
    timeout: Duration,
  ): String =
    JSONObject().apply {
      // Both values are percent-encoded before going into the JSON, so a barcode such as /AB+12 is
      // sent as %2FAB%2B12.
      put("barcode", URLEncoder.encode(barcode, "UTF-8"))
      put("verifyCode", URLEncoder.encode(verifyCode, "UTF-8"))
    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
      .let {
        when (timeout) {
          Duration.INFINITE -> api.getDotnetToken(
            agentOS = "$agent:$os",
            version = versionName,
            body = it,
          )

          else -> withTimeout(timeout) {
            api.getDotnetToken(
              agentOS = "$agent:$os",
              version = versionName,
              body = it,
            )
          }
        }
      }

  // Every outcome, including network and parse errors, ends up in the Result. A 200 yields
  // Success, 204 yields Void and 404 yields Failure. Any other status becomes a failed Result
  // holding an HttpException.
  override suspend fun getInvoiceDetail(
    dotnetToken: String,
    uuid: String,
    invNum: String,
    invDate: String,
    randomNumber: String,
  ): Result<InvoiceDetailResponse> =
    runCatching {
      // run works here because JSONObject.put returns the same object, so the last put yields the
      // filled JSONObject.
      JSONObject().run {
        put("agent", agent)
        put("os", os)
        put("uuid", uuid)
        put("invDate", invDate)
        put("invNum", invNum)
        put("randomNumber", randomNumber)
      }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        .let { api.getInvoiceDetail(dotnetToken.createAuthorizationBearer(), it) }
        .let { response ->
          when (response.code()) {
            200 -> gson.fromJson(response.body()!!, InvoiceDetailResponse.Success::class.java)
            204 -> InvoiceDetailResponse.Void
            404 -> InvoiceDetailResponse.Failure
            else -> throw HttpException(response)
          }
        }
    }


  override suspend fun getInvoices(
    dotnetToken: String,
    startDate: String,
    endDate: String,
    isOnlyWinningInv: Boolean,
    detailedInvoiceMap: Map<String, List<String>>,
  ): Result<InvoicesResponse> =
    runCatching {
      // Each map entry becomes one object in the existing array. For example, A mapped to [X1, X2]
      // becomes {"period":"A","invoices":["X1","X2"]}. An empty map sends an empty array.
      JSONArray().apply {
        detailedInvoiceMap.forEach { (period, invoices) ->
          put(
            JSONObject().apply {
              put("period", period)
              put("invoices", JSONArray(invoices))
            },
          )
        }
      }.let { jsonArray ->
        JSONObject().run {
          put("agent", agent)
          put("os", os)
          put("startDate", startDate)
          put("endDate", endDate)
          put("onlyWinningInv", if (isOnlyWinningInv) "Y" else "N")
          put("existing", jsonArray)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          .let { api.getInvoices(dotnetToken.createAuthorizationBearer(), it) }
          .let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // Any 2xx counts as success here, unlike getCommonPrize. Failures are wrapped in the
            // Result by runCatching.
            response.body()!!
          }
      }
    }

  // Never throws to the caller. Timeouts, HTTP errors and parse errors are caught by runCatching
  // and returned as Error, while a 503 maps to CloudPrizeUnavailable.
  override suspend fun matchCloudPrize(
    dotnetToken: String,
    period: String,
    invoiceNumbers: List<String>,
    timeout: Duration,
  ): NetworkCloudMatchResult =
    runCatching {
      // Relies on Kotlin's list toString, so [A, B] becomes ["A", "B"] and an empty list becomes
      // [].
      invoiceNumbers.map { "\"$it\"" }
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        .let {
          when (timeout) {
            Duration.INFINITE ->
              api.matchCloudPrize(
                period = period,
                bearToken = dotnetToken.createAuthorizationBearer(),
                body = it,
              )

            else -> withTimeout(timeout) {
              api.matchCloudPrize(
                period = period,
                bearToken = dotnetToken.createAuthorizationBearer(),
                body = it,
              )
            }
          }
        }
        .let { response ->
          val listType = object :
            com.google.gson.reflect.TypeToken<List<NetworkWinningCloudInvoice>>() {}.type
          // The body arrives as a JsonElement and is reread here as a list of
          // NetworkWinningCloudInvoice through the TypeToken.
          when (response.code()) {
            200 -> NetworkCloudMatchResult.Success(
              list = gson.fromJson(response.body(), listType),
            )

            503 -> NetworkCloudMatchResult.CloudPrizeUnavailable

            else -> throw HttpException(response)
          }
        }
    }.getOrElse { throwable ->
      NetworkCloudMatchResult.Error(throwable)
    }

  // Returns whatever status passes checkAuthorization, for example 200 or 500, as a plain number
  // for the caller to judge.
  override suspend fun recordMGMInvited(
    dotnetToken: String,
    inviteeBarcode: String,
    sharerBarcode: String,
    eventId: Int,
  ): Int =
    JSONObject().run {
      put("inviteeBarcode", inviteeBarcode)
      put("sharerBarcode", sharerBarcode)
      put("eventId", eventId)
    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
      .let { api.recordMGMInvited(dotnetToken.createAuthorizationBearer(), it) }
      .checkAuthorization().code()

  override suspend fun recordPrivacyPolicyAccepted(
    dotnetToken: String,
  ): Int =
    api.recordPrivacyPolicyAccepted(dotnetToken.createAuthorizationBearer())
      .checkAuthorization().code()

  // Each map entry becomes {"inv_num": key, "inv_Timestamp": value} inside donatedInvoices. Map
  // keys are unique, so no invoice number is sent twice, and an empty map sends an empty array.
  override suspend fun uploadDonatedInvoices(
    dotnetToken: String,
    donatedInvoiceMap: Map<String, Long>,
  ): Int =
    JSONArray().apply {
      donatedInvoiceMap.forEach { (invNum, invTimestamp) ->
        put(
          JSONObject().run {
            put("inv_num", invNum)
            put("inv_Timestamp", invTimestamp)
          },
        )
      }
    }.let { jsonArray ->
      JSONObject().apply {
        put("donatedInvoices", jsonArray)
      }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        .let { api.uploadDonatedInvoices(dotnetToken.createAuthorizationBearer(), it) }
        .checkAuthorization().code()
    }
}

/**
 * Throws HttpException for a 401 only and hands every other response back unchanged, so callers
 * can read code() for any other status.
 */
internal fun <T> Response<T>.checkAuthorization(): Response<T> {
  when (code()) {
    401 -> throw HttpException(this)
  }
  return this
}
