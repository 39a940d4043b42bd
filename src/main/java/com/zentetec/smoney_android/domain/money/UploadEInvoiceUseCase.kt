/*
 * Uploads an e-invoice payload with a signature taken from its MD5 digest and wraps the outcome in
 * a Result. Successful bodies and non-2xx error bodies both come back as JsonObject successes.
 * Thrown exceptions, including null bodies, become failures.
 */
package com.zentetec.smoney_android.domain.money

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney_android.api.ApiService
import com.zentetec.smoney_android.utils.EncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

@Factory
class UploadEInvoiceUseCase(moneyApiService: ApiService) {
    private val apiService = moneyApiService

    suspend operator fun invoke(
        accessToken: String,
        appVersion: String,
        adId: String,
        uuid: String,
        raw: String
    ): Result<JsonObject> {
        return withContext(Dispatchers.Default) {
            runCatching {
                // The digest must have at least 8 characters because index 7 is read; a shorter
                // string makes substring throw, which runCatching turns into a failure. For
                // example, a digest starting "0123456789" gives the signature "43057".
                val md = EncryptUtil.md5(raw)
                // Signature is built from selected characters of the MD5 hash of the payload
                val signature = listOf<String>(
                    md.substring(4, 5),
                    md.substring(3, 4),
                    md.substring(0, 1),
                    md.substring(5, 6),
                    md.substring(7, 8)
                ).joinToString("")
                // The version strings are sent as "smoney/<appVersion>" and "android/<SDK level>",
                // for example "android/34".
                val response = apiService.uploadEInvoice(
                    accessToken,
                    signature,
                    "smoney/$appVersion",
                    "android/${Build.VERSION.SDK_INT}",
                    adId,
                    uuid,
                    raw
                )
                val gson = Gson()
                if (response.isSuccessful) {
                    response.body() ?: throw NullPointerException("response.body() return null.")
                } else {
                    // Reading the error body is blocking I/O, so it runs on the IO dispatcher; a
                    // null error body becomes a failure.
                    val errorString = withContext(Dispatchers.IO) {
                        response.errorBody()?.string()
                            ?: throw NullPointerException("response.errorBody() return null")
                    }
                    // Error JSON is returned as a successful Result, so callers must inspect its
                    // contents to tell an API error from a success.
                    gson.fromJson(errorString, object : TypeToken<JsonObject>() {}.type)
                }
            }
        }
    }
}
