/*
 * Sends an FCM token with client version details to the API and wraps the reply in a Result. An
 * HTTP success or error both yield a parsed JsonObject, and any thrown exception yields a failure.
 */
package com.zentetec.smoney_android.domain.money

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney_android.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFCMTokenUseCase(moneyApi: ApiService) {
    private val apiService = moneyApi

    suspend operator fun invoke(
        fcmToken: String,
        accessToken: String,
        appVersion: String,
        aaid: String
    ): Result<JsonObject> {
        // No dispatcher switch wraps the request, so it runs in the caller's coroutine context.
        return runCatching {
            val response = apiService.uploadFCMToken(
                accessToken,
                fcmToken,
                "smoney/$appVersion",
                "android/${Build.VERSION.SDK_INT}",
                aaid
            )
            if (response.isSuccessful) {
                // The !! turns a missing body into a NullPointerException, which runCatching
                // captures as a failure.
                response.body()!!
            } else {
                val gson = Gson()
                val errorString = response.errorBody()!!.string()
                // Only the JSON parsing moves to Default; the error body was already read on the
                // caller's dispatcher.
                withContext(Dispatchers.Default) {
                    val type = object : TypeToken<JsonObject>() {}.type
                    gson.fromJson(errorString, type)
                }
            }
        }
    }
}
