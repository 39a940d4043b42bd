/*
 * Implements MoneyNetworkDataSource by forwarding each call to one Retrofit proxy, adding the
 * agent, os, appId and invoice API version fields the endpoints take. Most methods wrap their call
 * in runCatching and unwrap the response with check(), so a non-2xx status, a 401 or a missing
 * body reaches the caller as a failed Result rather than a throw. A few methods read the status
 * first and turn 304, 403 or 404 into typed results. Some parse the body themselves with the same
 * Gson instance the converter uses. getInvoices returns a sealed result with its own Error case
 * instead of a Result.
 */
package com.zentetec.backend.retrofit

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.exception.UnauthorizedException
import com.zentetec.backend.internal.createAuthorizationBearer
import com.zentetec.backend.internal.getVersionName
import com.zentetec.backend.model.AchievementResponse
import com.zentetec.backend.model.AggregateCarrierResponse
import com.zentetec.backend.model.AppUpdateInfoResponse
import com.zentetec.backend.model.AuthResponse
import com.zentetec.backend.model.AvatarResponse
import com.zentetec.backend.model.BarcodeStatusResponse
import com.zentetec.backend.model.BaseResponse
import com.zentetec.backend.model.CarrierBarcodeLoginResponse
import com.zentetec.backend.model.CarrierInvoiceHeaderResponse
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.CrumbsDisableResponse
import com.zentetec.backend.model.CrumbsPickingResponse
import com.zentetec.backend.model.GainBonusResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoiceUploadResponse
import com.zentetec.backend.model.InvoicesResponse
import com.zentetec.backend.model.NetworkCommonPrizeResult
import com.zentetec.backend.model.NetworkInvoicesResult
import com.zentetec.backend.model.RateResponse
import com.zentetec.backend.model.RegisterInvoiceEmailResponse
import com.zentetec.backend.model.RegisterInvoicePhoneNumberResponse
import com.zentetec.backend.model.SubscribeResponse
import com.zentetec.backend.model.UserLastResponse
import com.zentetec.backend.model.WalletPointResponse
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Money backend over Retrofit. appId names the app in the agent field ("appId/versionName");
 * tokens go as "Bearer" in X-MONEY, or raw in access_token where the API takes a query.
 */
class RetrofitMoneyNetwork(
    context: Context?,
    internal val appId: String,
    retrofitBuilder: Retrofit.Builder.() -> Retrofit.Builder,
) : MoneyNetworkDataSource {
    /**
     * One Gson is shared by the Retrofit converter and by the manual fromJson calls for invoices,
     * invoice detail and carrier login, so both parse with the same settings.
     */
    private val gson = Gson()

    /**
     * Read once at construction. It is empty when no context is given, and only appBuyCheck sends
     * it.
     */
    private val packageName: String = context?.packageName.orEmpty()

    /**
     * Lazy, so the version lookup waits until agent or getAppUpdateInfo first reads it. It is
     * empty when context is null or the lookup gives null.
     */
    internal val versionName: String by lazy { context?.getVersionName() ?: "" }

    /**
     * Rebuilt on every read. With appId "demo" and versionName "2.1" it is "demo/2.1"; with no
     * context it is "demo/".
     */
    private val agent: String
        get() = "$appId/$versionName"

    /**
     * Fixed at construction from the running SDK level, e.g. "android/34" on API level 34.
     */
    private val os = "android/${Build.VERSION.SDK_INT}"

    /**
     * The caller's lambda runs on a fresh builder first, so it must set the base URL or build()
     * throws. The client set here replaces any client the lambda chose, and the Gson factory is
     * appended after any converters it added.
     */
    internal val api: RetrofitMoneyNetworkApi = retrofitBuilder(Retrofit.Builder())
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(RetrofitMoneyNetworkApi::class.java)

    /**
     * Both tokens go as given, with no Bearer prefix.
     */
    override suspend fun moneyAuthorization(uuid: String?, appId: String, authToken: String, cmoneyToken: String?): Result<AuthResponse> =
        runCatching { api.moneyAuthorization(uuid, appId, authToken, cmoneyToken).check() }

    /**
     * moneyToken goes raw here, unlike the calls that wrap it with createAuthorizationBearer.
     */
    override suspend fun getSubscribeContent(moneyToken: String?): Result<SubscribeResponse> =
        runCatching { api.getSubscribeContent(moneyToken).check() }

    /**
     * A null token leaves the header value null instead of building a Bearer string.
     */
    override suspend fun getAchievement(moneyToken: String?): Result<AchievementResponse> =
        runCatching { api.getAchievement(moneyToken?.createAuthorizationBearer(), agent).check() }

    override suspend fun gainBonus(moneyToken: String?, bonusId: String): Result<GainBonusResponse> =
        runCatching { api.gainBonus(moneyToken?.createAuthorizationBearer(), bonusId).check() }

    /**
     * Hands the work, together with this network, to regainBonusCall instead of calling api
     * directly.
     */
    override suspend fun regainBonus(moneyToken: String?, bonusId: String, period: String): Result<BaseResponse> =
        regainBonusCall(bonusId, this, moneyToken, period)

    /**
     * The token goes raw, not as a Bearer header.
     */
    override suspend fun getWalletPoint(moneyToken: String?): Result<WalletPointResponse> =
        runCatching { api.getWalletPoint(moneyToken).check() }

    /**
     * Sends no token and no agent.
     */
    override suspend fun getRate(): Result<RateResponse> = runCatching { api.getRate().check() }

    /**
     * Passes null in the ETag slot. A 304 has no mapping here: isSuccessful covers only 200..299,
     * so check would throw HttpException.
     */
    override suspend fun getCommonPrize(period: String): Result<CommonPrizeResponse> =
        runCatching { api.getCommonPrize(null, period).check() }

    /**
     * NotModified when the prize still has previousETag (304).
     */
    override suspend fun getCommonPrize(previousETag: String?, period: String): Result<NetworkCommonPrizeResult> =
        runCatching {
            // The status must be read before check(), which would throw HttpException on a 304.
            val response = api.getCommonPrize(previousETag, period)
            // The ETag header can be absent, so Success may carry a null tag. For example, a 200
            // with ETag "abc" returns Success("abc", body), ready to be sent back on the next
            // call.
            if (response.code() == 304) NetworkCommonPrizeResult.NotModified
            else NetworkCommonPrizeResult.Success(response.headers()["ETag"], response.check())
        }

    /**
     * Sends the raw token along with agent.
     */
    override suspend fun getUserLast(moneyToken: String?): Result<UserLastResponse> =
        runCatching { api.getUserLast(moneyToken, agent).check() }

    /**
     * Delegates the file upload to changeAvatarCall, passing this network.
     */
    override suspend fun changeAvatar(moneyToken: String?, file: File): Result<AvatarResponse> =
        changeAvatarCall(file, this, moneyToken)

    /**
     * The invoices of a mobile-barcode carrier; a 403 means its verify code is wrong.
     */
    override suspend fun getInvoices(
        moneyToken: String?,
        startDate: String,
        endDate: String,
        barcode: String,
        verifyCode: String,
        isOnlyWinningInv: Boolean
    ): NetworkInvoicesResult = runCatching {
        // The winning-only flag goes as "Y" or "N". The invoice API version is sent as a Double
        // here, while the other invoice calls send the string.
        val response = api.getInvoices(
            moneyToken?.createAuthorizationBearer(), agent, os, startDate, endDate, barcode, CARD_TYPE_MOBILE_BARCODE,
            verifyCode, if (isOnlyWinningInv) "Y" else "N", "", appId, INVOICE_API_VERSION.toDouble()
        )
        // Only a 403 becomes VerifyCodeError. Any throw from the call, from check (including
        // UnauthorizedException on a 401) or from Gson parsing is caught by getOrElse and returned
        // as Error, so none of these escape the method.
        if (response.code() == 403) NetworkInvoicesResult.VerifyCodeError
        else NetworkInvoicesResult.Success(gson.fromJson(response.check(), InvoicesResponse::class.java))
    }.getOrElse { NetworkInvoicesResult.Error(it) }

    /**
     * Failure when the invoice is not found.
     */
    override suspend fun getInvoiceDetail(
        moneyToken: String?,
        uuid: String,
        invNum: String,
        invDate: String,
        randomNumber: String,
        invTerm: String,
        sellerId: String
    ): Result<InvoiceDetailResponse> = runCatching {
        // Named arguments fix type to "Barcode" and generation to "V2", with an empty encrypt
        // field.
        val response = api.getInvoiceDetail(
            bearerToken = moneyToken?.createAuthorizationBearer(), version = INVOICE_API_VERSION, type = "Barcode",
            generation = "V2", appID = appId, uuid = uuid, invNum = invNum, invDate = invDate, randomNumber = randomNumber,
            invTerm = invTerm, encrypt = "", sellerID = sellerId
        )
        // A 404 becomes a successful Result holding Failure; every other non-2xx status fails
        // through check.
        if (response.code() == 404) InvoiceDetailResponse.Failure
        else gson.fromJson(response.check(), InvoiceDetailResponse.Success::class.java)
    }

    /**
     * Paper uploads carry only the raw invoice text, with no carrier fields.
     */
    override suspend fun uploadPaperInvoice(moneyToken: String?, aaid: String, uuid: String, invoiceRawString: String): Result<InvoiceUploadResponse> =
        runCatching {
            // The five trailing nulls fill the barcode, verify code, carrier type, carrier id and
            // JSON detail slots that uploadCloudInvoice fills. invoiceMac pads the MD5 hex to 32
            // digits because BigInteger drops leading zeros, so its indices 0..7 always exist. For
            // example, a hex starting "01234567" gives "43057".
            api.uploadInvoice(moneyToken, invoiceMac(invoiceRawString), agent, os, aaid, uuid, invoiceRawString, null, null, null, null, null).check()
        }

    override suspend fun uploadCloudInvoice(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        invoiceRawString: String,
        barcode: String,
        verifyCode: String,
        carrierType: String,
        carrierId: String,
        jsonDetail: String
    ): Result<InvoiceUploadResponse> = runCatching {
        // Same endpoint and mac as the paper upload, with the five carrier fields filled in.
        api.uploadInvoice(
            moneyToken, invoiceMac(invoiceRawString), agent, os, aaid, uuid, invoiceRawString, barcode, verifyCode, carrierType,
            carrierId, jsonDetail
        ).check()
    }

    /**
     * A failed getUserLast passes through unchanged; only a success is mapped to its isLast flag.
     */
    override suspend fun checkIsLastUser(moneyToken: String?): Result<Boolean> = getUserLast(moneyToken).map { it.isLast }

    /**
     * The verify code goes with a Bearer token and agent, and check applies as usual.
     */
    override suspend fun checkVerifyCode(moneyToken: String?, verifyCode: String): Result<BaseResponse> =
        runCatching { api.checkVerifyCode(moneyToken?.createAuthorizationBearer(), agent, verifyCode).check() }

    override suspend fun getAggregateCarrier(
        isForceUpdate: Boolean,
        serial: String,
        barcode: String,
        verifyCode: String,
        uuid: String,
        timestamp: Long
    ): Result<AggregateCarrierResponse> = runCatching {
        // The action is fixed to "qryCarrierAgg", and isForceUpdate goes first. The timestamp is
        // sent as its decimal string, e.g. 123L becomes "123".
        api.getAggregateCarrier(
            isForceUpdate, "qryCarrierAgg", appId, verifyCode, barcode, CARD_TYPE_MOBILE_BARCODE, serial, timestamp.toString(), uuid,
            INVOICE_API_VERSION, ""
        ).check()
    }

    override suspend fun getCarrierInvoiceHeader(
        uuid: String,
        isOnlyWinningInv: Boolean,
        startDate: String,
        endDate: String,
        barcode: String,
        verifyCode: String,
        timestamp: Long
    ): Result<CarrierInvoiceHeaderResponse> = runCatching {
        // One timestamp string fills both expTimeStamp and timeStamp, so the two always match.
        api.getCarrierInvoiceHeader(
            version = INVOICE_API_VERSION, expTimeStamp = timestamp.toString(), appID = appId, uuid = uuid,
            onlyWinningInv = if (isOnlyWinningInv) "Y" else "N", timeStamp = timestamp.toString(), startDate = startDate,
            endDate = endDate, cardType = CARD_TYPE_MOBILE_BARCODE, cardNo = barcode, cardEncrypt = verifyCode
        ).check()
    }

    /**
     * Sends packageName, which is empty when the network was built without a context.
     */
    override suspend fun appBuyCheck(moneyToken: String?, productId: String, data: String): Result<BaseResponse> =
        runCatching { api.appBuyCheck(moneyToken?.createAuthorizationBearer(), productId, packageName, os, agent, data).check() }

    /**
     * Failure carries the server's reason, e.g. a wrong mobile or verify code.
     */
    override suspend fun loginCarrierBarcode(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        mobile: String,
        verifyCode: String,
        isForce: Boolean
    ): Result<CarrierBarcodeLoginResponse> = runCatching {
        // isForce goes second, and the last field is sent empty.
        val response = api.loginCarrierBarcode(moneyToken?.createAuthorizationBearer(), isForce, agent, aaid, uuid, mobile, verifyCode, "")
        // No status is thrown here, so a 401 also becomes a Failure parsed from the error body. A
        // missing body or error body throws IllegalStateException, which runCatching turns into a
        // failed Result.
        if (response.isSuccessful) gson.fromJson(response.requireBody(), CarrierBarcodeLoginResponse.Success::class.java)
        else gson.fromJson(response.requireErrorBody().charStream(), CarrierBarcodeLoginResponse.Failure::class.java)
    }

    override suspend fun getBarcodeStatus(uuid: String, barcode: String): Result<BarcodeStatusResponse> =
        runCatching { api.getBarcodeStatus("", uuid, barcode, agent, os) }

    /**
     * Reading versionName here triggers its lazy lookup if agent has not done so already.
     */
    override suspend fun getAppUpdateInfo(applicationId: String): Result<AppUpdateInfoResponse> =
        runCatching { api.getAppUpdateInfo(os, applicationId, versionName).check() }

    /**
     * The mobile number goes with a Bearer token.
     */
    override suspend fun registerPhoneNumber(moneyToken: String?, mobile: String): Result<RegisterInvoicePhoneNumberResponse> =
        runCatching { api.registerPhoneNumber(moneyToken?.createAuthorizationBearer(), mobile).check() }

    /**
     * The captcha is forwarded with the mobile, email, aaid and uuid.
     */
    override suspend fun registerEmail(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        mobile: String,
        email: String,
        captcha: String
    ): Result<RegisterInvoiceEmailResponse> =
        runCatching { api.registerEmail(moneyToken?.createAuthorizationBearer(), aaid, uuid, mobile, email, captcha).check() }

    /**
     * The second argument is always null, and the token goes as Bearer.
     */
    override suspend fun uploadFCMToken(moneyToken: String?, fcmToken: String, aaid: String, uuid: String): Result<BaseResponse> =
        runCatching { api.uploadFCMToken(moneyToken?.createAuthorizationBearer(), null, uuid, fcmToken, agent, os, aaid).check() }

    /**
     * Takes no token, only uuid, agent and an empty field.
     */
    override suspend fun crumbsPicking(uuid: String): Result<CrumbsPickingResponse> =
        runCatching { api.crumbsPicking(uuid, agent, "").check() }

    /**
     * Unlike crumbsPicking, this call adds a Bearer token.
     */
    override suspend fun crumbsDisable(moneyToken: String?, uuid: String): Result<CrumbsDisableResponse> =
        runCatching { api.crumbsDisable(moneyToken?.createAuthorizationBearer(), uuid, agent, "").check() }

    /**
     * Sends only the token, agent and os.
     */
    override suspend fun requestVerifyCode(moneyToken: String?): Result<BaseResponse> =
        runCatching { api.requestVerifyCode(moneyToken?.createAuthorizationBearer(), agent, os).check() }

    /**
     * The mac of an uploaded invoice: characters 4, 3, 0, 5 and 7 of the hex MD5 of its raw text.
     */
    private fun invoiceMac(raw: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(raw.toByteArray())).toString(16).padStart(32, '0')
            .let { "${it[4]}${it[3]}${it[0]}${it[5]}${it[7]}" }

    /**
     * Private constants shared by the invoice and carrier calls.
     */
    private companion object {
        /**
         * The carrier type of a mobile barcode in the e-invoice platform.
         */
        const val CARD_TYPE_MOBILE_BARCODE = "3J0002"
        /**
         * Most invoice calls send this as a string; getInvoices alone parses it to a Double.
         */
        const val INVOICE_API_VERSION = "0.5"
    }
}

/**
 * The branch order decides the result. Any 2xx returns the body, and a 401 throws
 * UnauthorizedException with the code, message and error body. Every other status, including 304,
 * throws HttpException.
 */
internal fun <T : Response<R>, R : Any> T.check(): R = when {
    // A 2xx with a null body still fails, through requireBody's IllegalStateException.
    isSuccessful ->
        requireBody()
    code() == 401 ->
        throw UnauthorizedException(this.code(), this.message(), this.errorBody())
    else ->
        throw HttpException(this)
}

/**
 * checkNotNull throws IllegalStateException with this message when body() is null, as Retrofit
 * leaves it for a 204.
 */
internal fun <T : Response<R>, R : Any> T.requireBody(): R = checkNotNull(body()) {
    "Response.body() return null"
}

/**
 * Only loginCarrierBarcode uses this, to parse a failed response's error body.
 */
internal fun <T : Response<R>, R : Any> T.requireErrorBody(): ResponseBody = checkNotNull(errorBody()) {
    "Response.errorBody() return null"
}
