/*
 * Implements the app's network data source over two Retrofit clients: one for the service holding
 * tokens, purchases, notifications and popups, and one for the ledger service that stores uploaded
 * databases and shared ledgers. Each public method builds a JSON, multipart or string body, adds
 * the caller's token through createAuthorizationBearer, and returns the converted response. Both
 * clients share one lenient Gson instance and a lazily read version name. Some ledger calls turn
 * HTTP status codes into app exceptions or parsed error bodies, and the two file download methods
 * write the received bytes into the cache directory.
 */
package com.zentetec.smoney.core.network.retrofit

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.google.gson.GsonBuilder
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.exception.EmptyUploadHistoryException
import com.zentetec.smoney.core.common.exception.UnauthorizedException
import com.zentetec.smoney.core.common.ext.getVersionName
import com.zentetec.smoney.core.common.util.serverUrl
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.UserIdTokenHandler
import com.zentetec.smoney.core.network.api.RetrofitDotnetNetworkApi
import com.zentetec.smoney.core.network.api.RetrofitMoneyNetworkApi
import com.zentetec.smoney.core.network.model.NetworkAppBuyCheckResponse
import com.zentetec.smoney.core.network.model.NetworkFreeTrialUsageStatus
import com.zentetec.smoney.core.network.model.NetworkGetLifetimePlanInfoResponse
import com.zentetec.smoney.core.network.model.NetworkGetSubscribeContentResponse
import com.zentetec.smoney.core.network.model.NetworkNotificationResource
import com.zentetec.smoney.core.network.model.NetworkPopupWindowsResponse
import com.zentetec.smoney.core.network.model.NetworkSubmitType
import com.zentetec.smoney.core.network.model.SharedLedgerAcceptResponse
import com.zentetec.smoney.core.network.model.SharedLedgerInviteResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMemberStateResponse
import com.zentetec.smoney.core.network.model.SharedLedgerMembersResponse
import com.zentetec.smoney.core.network.model.SharedLedgerRemoveResponse
import com.zentetec.smoney.core.network.model.UploadHistoryResponse
import com.zentetec.smoney.core.network.util.getUploadFileName
import com.zentetec.smoney.core.network.withHMACAuthorization
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The addInterceptor hook runs on each OkHttpClient.Builder after its own interceptors are in
 * place, so a caller can add more interceptors or settings. The default identityBuilder returns
 * the builder unchanged.
 */
class RetrofitSMoneyNetwork(
    private val context: Context,
    userIdTokenHandler: UserIdTokenHandler,
    analyticsHelper: AnalyticsHelper,
    dotnetUrl: HttpUrl = serverUrl("https://backend.example").toHttpUrl(),
    moneyUrl: HttpUrl = serverUrl("https://ledger.example").toHttpUrl(),
    addInterceptor: (OkHttpClient.Builder) -> OkHttpClient.Builder = { identityBuilder(it) }
) : SMoneyNetworkDataSource {

    private val appName = "smoney"
    private val osName = "android"
    // Lenient parsing accepts JSON that strict Gson would reject. The same instance backs both
    // converters and the manual 403 error-body parse in acceptSharedLedgerInviteRequest.
    private val gson = GsonBuilder().setLenient().create()
    // The version name is read from the context once, on first use, and then cached. The ledger
    // interceptor reads it on every request, and logFCMEvent reads it on every event.
    private val versionNameLazy: Lazy<String> = lazy { context.getVersionName() }
    private val versionName
        get() = versionNameLazy.value

    // The client for the token and notification service uses 60-second read, write and connect
    // timeouts. It is the only client with an authenticator.
    private val dotnetApi: RetrofitDotnetNetworkApi = run {
        val retrofit = Retrofit.Builder()
            .baseUrl(dotnetUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // Full bodies are logged only when the installed app is debuggable;
                            // otherwise nothing is logged. In both cases the Authorization header
                            // value is redacted from the log.
                            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                            redactHeader("Authorization")
                        },
                    )
                    .authenticator(
                        UserIdTokenAuthenticator(
                            manager = userIdTokenHandler,
                            fetchUserIdToken = { userId -> requireNotNull(getUserIdToken(userId, 3.seconds)) },
                            analyticsHelper = analyticsHelper,
                        ),
                    )
                    .let(addInterceptor)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build(),
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The authenticator's fetchUserIdToken lambda runs only when a request is being
        // authenticated, after construction has finished, so its call to getUserIdToken can use
        // dotnetApi. It allows 3 seconds, and requireNotNull throws IllegalArgumentException if no
        // token comes back.
        retrofit.create(RetrofitDotnetNetworkApi::class.java)
    }

    // The ledger client has 30-second timeouts and no authenticator, so tokens must be passed
    // explicitly on each call.
    private val moneyApi: RetrofitMoneyNetworkApi = run {
        val retrofit = Retrofit.Builder()
            .baseUrl(moneyUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                            redactHeader("Authorization")
                        },
                    )
                    // 所有 Money API 帶上 param: agent／os
                    .addInterceptor(object : Interceptor {
                        // Because the logging interceptor is added first, it logs the request
                        // before agent and os are appended. Interceptors added later through
                        // addInterceptor see the rewritten URL.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originRequest = chain.request()
                            val originUrl = originRequest.url
                            val queryParameterNames = originUrl.queryParameterNames
                            val request = originRequest.newBuilder()

                            val url = originUrl.newBuilder().apply {
                                // Each parameter is appended only when absent, so a value already
                                // on the URL wins. For example, with version 1.2.3 on SDK 34, a
                                // bare URL gains agent=smoney/1.2.3 and os=android/34.
                                if (!queryParameterNames.contains("agent")) {
                                    addQueryParameter("agent", "$appName/$versionName")
                                }
                                if (!queryParameterNames.contains("os")) {
                                    addQueryParameter("os", "$osName/${Build.VERSION.SDK_INT}")
                                }
                            }.build()

                            return chain.proceed(request.url(url).build())
                        }
                    }).let(addInterceptor)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build(),
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(RetrofitMoneyNetworkApi::class.java)
    }

    override suspend fun appBuyCheck(
        userIdToken: String,
        productId: String,
        data: String
    ): NetworkAppBuyCheckResponse {
        // If context.packageName is null, an empty string is sent instead.
        val json = JSONObject().apply {
            put("data", data)
            put("os", osName)
            put("packageName", context.packageName ?: "")
            put("productId", productId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return dotnetApi.appBuyCheck(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = json
        )
    }

    override suspend fun getSubscribeContent(userIdToken: String): NetworkGetSubscribeContentResponse =
        dotnetApi.getSubscribeContent(bearToken = userIdToken.createAuthorizationBearer())

    override suspend fun getLifetimePlanInfo(userIdToken: String): NetworkGetLifetimePlanInfoResponse =
        dotnetApi.getLifetimePlanInfo(bearToken = userIdToken.createAuthorizationBearer(), agent = appName)

    override suspend fun getUserIdToken(userId: String, timeout: Duration): String? {
        // The user id is wrapped in quotes so the body is a JSON string literal; for example, 42
        // is sent as "42".
        val body = "\"$userId\"".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // withHMACAuthorization passes its two computed values to the block as the authorization
        // and date arguments of getJWToken.
        return withHMACAuthorization(userId) { authorization, rfc1123DateTime ->
            if (timeout == Duration.INFINITE) {
                dotnetApi.getJWToken(authorization, rfc1123DateTime, body)
            } else {
                withTimeout(timeout) {
                    dotnetApi.getJWToken(authorization, rfc1123DateTime, body)
                }
            }
        }
    }

    override suspend fun getENSubmitType(): NetworkSubmitType {
        return moneyApi.getENSubmitType()
    }

    override suspend fun getFreeTrialIsUsed(moneyToken: String?): Boolean {
        // The app name and OS name are passed positionally after the optional bearer value.
        val result: NetworkFreeTrialUsageStatus =
            moneyApi.getFreeTrialUsageStatus(
                bearerToken = moneyToken?.createAuthorizationBearer()
                ,appName
                ,osName)
        return result.data.hadTried
    }

    // Maps 401 to UnauthorizedException and 404 to EmptyUploadHistoryException and rethrows other
    // HTTP errors. Non-HTTP exceptions pass through untouched; compareDBWithRemote inherits all of
    // these.
    override suspend fun getUploadHistory(moneyToken: String?): UploadHistoryResponse {
        return try {
            moneyApi.getUploadHistory(moneyToken?.createAuthorizationBearer())
        } catch (e: HttpException) {
            when {
                e.code() == 401 -> throw UnauthorizedException()
                e.code() == 404 -> throw EmptyUploadHistoryException()
                else -> throw e
            }
        }
    }

    override suspend fun getNotifications(
        userIdToken: String,
        language: String,
        category: String,
        offset: Int,
        limit: Int,
    ): NetworkNotificationResource {
        val json = JSONObject().apply {
            put("agent", appName)
            put("os", osName)
            put("language", language)
            put("notificationTab", category)
            put("offset", offset)
            put("limit", limit)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dotnetApi.getNotifications(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = json,
        )
    }

    override suspend fun getNotification(
        userIdToken: String,
        id: String,
    ): NetworkNotificationResource.Item {
        val json = JSONObject().apply {
            put("agent", appName)
            put("os", osName)
            put("notificationId", id)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dotnetApi.getNotification(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = json,
        )
    }

    override suspend fun setReadNotifications(userIdToken: String, ids: List<String>) {
        // Quoting each id and then calling List.toString yields a JSON array as long as the ids
        // contain no quotes: ["a","b"] becomes ["a", "b"], and an empty list becomes [].
        dotnetApi.setReadNotifications(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = ids.map { "\"$it\"" }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
        )
    }

    override suspend fun setNotNewNotifications(userIdToken: String, ids: List<String>) {
        dotnetApi.setNotNewNotifications(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = ids.map { "\"$it\"" }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
        )
    }

    override suspend fun saveInvoiceBookkeepSetting(
        userIdToken: String,
        isAutoEinvoiceToAccount: Boolean,
    ) {
        dotnetApi.saveInvoiceBookkeepSetting(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = JSONObject().apply {
                put("isAutoEinvoiceToAccount", isAutoEinvoiceToAccount)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
        )
    }

    override suspend fun logFCMNotificationClicked(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String,
    ) {
        // Exactly one of isReceived and isClicked is true, so the server can tell a click from a
        // receipt.
        logFCMEvent(
            dotnetToken = dotnetToken,
            eventKey = eventKey,
            eventValue = eventValue,
            userId = userId,
            isReceived = false,
            isClicked = true,
        )
    }

    override suspend fun logFCMNotificationReceived(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String,
    ) {
        logFCMEvent(
            dotnetToken = dotnetToken,
            eventKey = eventKey,
            eventValue = eventValue,
            userId = userId,
            isReceived = true,
            isClicked = false,
        )
    }

    // Hashes the local database file and compares it with the hash stored in the upload-history
    // detail whose userId matches the history's own userId.
    override suspend fun compareDBWithRemote(moneyToken: String?, dbName: String): Boolean {
        val uploadHistory = getUploadHistory(moneyToken)
        val dbFile = context.getDatabasePath(dbName)
        val dbHash = dbFile.hashSHA256()

        // first throws NoSuchElementException when no detail matches the history's userId.
        val dbHashInUploadHistory = uploadHistory.data.details.first {
            it.userId.toString() == uploadHistory.data.userId
        }.hash

        return dbHash == dbHashInUploadHistory
    }

    // Runs on Dispatchers.IO because the body is read and written to disk in the calling
    // coroutine.
    override suspend fun downloadDb(moneyToken: String?): File = withContext(Dispatchers.IO) {
        val downloaded = checkAndRethrow {
            moneyApi.downloadDB(moneyToken?.createAuthorizationBearer())
        }
        // The whole downloaded body is held in memory as one byte array and then written to a
        // cache file. The use block closes the stream even if writing fails.
        File(context.cacheDir, getTempFileName()).apply {
            outputStream().buffered().use {
                it.write(downloaded.bytes())
                it.flush()
            }
        }
    }

    override suspend fun uploadDb(moneyToken: String?, fileName: String) {
        // The current time picks the uploaded part's file name through getUploadFileName.
        val zonedDateTime = ZonedDateTime.now()

        val file = context.getDatabasePath(fileName)
        // The database file is wrapped as a request body here, so its contents are read when the
        // request is sent, not at this point.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multiPartFile =
            MultipartBody.Part.createFormData(
                "file", getUploadFileName(zonedDateTime), requestBody
            )
        checkAndRethrow {
            moneyApi.uploadDb(
                bearerToken = moneyToken?.createAuthorizationBearer(),
                file = multiPartFile,
                os = osName.toRequestBody("text/plain".toMediaTypeOrNull()),
            )
        }
    }

    override suspend fun getPopupWindows(userIdToken: String): NetworkPopupWindowsResponse {
        val json = JSONObject().apply {
            put("agent", appName)
            put("os", osName)
            put("appId", "YOUR_APP_ID")
            put("version", context.getVersionName())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return dotnetApi.getPopupWindows(
            bearToken = userIdToken.createAuthorizationBearer(),
            body = json,
        )
    }

    override suspend fun inviteSharedLedgerMember(moneyToken: String?): SharedLedgerInviteResponse {
        return moneyToken?.createAuthorizationBearer().let { token ->
            checkAndRethrow { moneyApi.inviteSharedLedgerMember(token) }
        }
    }

    override suspend fun acceptSharedLedgerInviteRequest(
        moneyToken: String?,
        code: String,
    ): SharedLedgerAcceptResponse? {
        // A null moneyToken gives a null token, which is passed through to the API as-is.
        return moneyToken?.createAuthorizationBearer().let { token ->
            val rawResponse = moneyApi.acceptSharedLedgerInviteRequest(token, code)
            // The raw response is inspected directly, so a 403 yields a parsed value instead of an
            // exception.
            when (rawResponse.code()) {
                200 -> rawResponse.body()
                403 -> {
                    // The 403 error body is parsed into the success type so the caller gets the
                    // server's rejection details. If there is no error body, Gson returns null for
                    // a null string, and the method returns null.
                    gson.fromJson(rawResponse.errorBody()?.string(), SharedLedgerAcceptResponse::class.java)
                }
                else -> throw HttpException(rawResponse)
            }
        }
    }

    override suspend fun removeSharedLedgerMember(moneyToken: String?, userId: String) : SharedLedgerRemoveResponse{
        return moneyToken?.createAuthorizationBearer().let { token ->
            checkAndRethrow { moneyApi.removeSharedLedgerMember(token,userId) }
        }
    }

    override suspend fun getSharedLedgerMembers(moneyToken: String?): SharedLedgerMembersResponse {
        return moneyToken?.createAuthorizationBearer().let { token ->
            checkAndRethrow { moneyApi.getSharedLedgerMembers(token) }
        }
    }

    override suspend fun getSharedLedgerMemberState(moneyToken: String?, type: String, debug : Boolean): SharedLedgerMemberStateResponse {
        return moneyToken?.createAuthorizationBearer().let { token ->
            checkAndRethrow { moneyApi.getSharedLedgerMemberState(token,type, if(debug)1 else null) }
        }
    }
    override suspend fun getSharedLedgerDB(moneyToken: String?): File  {
        val downloaded = moneyToken?.createAuthorizationBearer().let { token ->
            checkAndRethrow { moneyApi.getSharedLedgerDB(token) }
        }
        // Unlike downloadDb, this write runs on the caller's dispatcher, not on Dispatchers.IO.
        return File(context.cacheDir, getTempShareFileName()).apply {
            outputStream().buffered().use {
                it.write(downloaded.bytes())
                it.flush()
            }
        }
    }

    // Sends no token or body; only the ledger interceptor's agent and os parameters are added.
    override suspend fun sendSharedLedgerFCM(){
        moneyApi.sendSharedLedgerFCM()
    }
    private suspend fun logFCMEvent(
        dotnetToken: String,
        eventKey: String,
        eventValue: String,
        userId: String,
        isReceived: Boolean,
        isClicked: Boolean,
    ) {
        // The timestamp uses the device's time zone and a 24-hour clock, as year/month/day
        // hour:minute:second.
        val timeStamp = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(ZonedDateTime.now())
        dotnetApi.fcmEventLog(
            bearToken = dotnetToken.createAuthorizationBearer(),
            body = JSONObject().apply {
                put("eventKey", eventKey)
                put("message", eventValue)
                // These values match the ledger interceptor's os and agent formats, for example
                // android/34 and smoney/1.2.3.
                put("applicationId", "android/${Build.VERSION.SDK_INT}")
                put("applicationName", "smoney/$versionName")
                put("userId", userId)
                put("isReceived", isReceived)
                put("isClicked", isClicked)
                put("timeStamp", timeStamp)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
        )
    }

    companion object {
        @JvmStatic
        fun identityBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
    }
}
