package com.privovio.backend2.base.extension

import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.ISuccess
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response

/**
 * The Authorization header value for this token, e.g. "Bearer abc".
 */
fun AccessToken.createAuthorizationBearer(): String = "Bearer $originContent"

/**
 * Throws [HttpException] unless the status is 2xx.
 */
fun <T> Response<T>.checkIsSuccessful(): Response<T> = if (isSuccessful) this else throw HttpException(this)

fun <T> Response<T>.requireBody(): T = checkNotNull(body()) { "Response.body() return null" }

/**
 * The body of a 2xx response. Otherwise the error body's detail becomes a [ServerException], and a
 * failure without one an [HttpException].
 */
fun <T> Response<T>.checkResponseBody(gson: Gson): T {
    if (isSuccessful) return requireBody()
    val detail = runCatching { gson.fromJson(errorBody()?.string(), CMoneyError::class.java)?.detail }.getOrNull()
    throw if (detail?.code != null) ServerException(detail.code, detail.message.orEmpty()) else HttpException(this)
}

/**
 * For calls whose success carries no body: returns when the status is 2xx, else throws as
 * [checkResponseBody] does.
 */
fun Response<*>.handleNoContent(gson: Gson) {
    if (!isSuccessful) checkResponseBody(gson)
}

/**
 * Throws [ServerException] when the body carries an error detail, else returns the body.
 */
fun <T> T.checkIWithError(): T where T : CMoneyError = detail?.takeIf { it.code != null || it.message != null }
    ?.let { throw ServerException(it.code ?: -1, it.message.orEmpty()) } ?: this

/**
 * Throws [ServerException] unless the body reports success.
 */
fun <T : ISuccess> T.checkISuccess(): T = if (isResponseSuccess()) this else throw ServerException(errorCode, errorMessage)
