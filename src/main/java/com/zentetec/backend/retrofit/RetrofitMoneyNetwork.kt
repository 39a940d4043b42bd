package com.zentetec.backend.retrofit

import com.zentetec.backend.exception.UnauthorizedException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * A successful response yields its body. A 401 becomes UnauthorizedException carrying the code,
 * message and error body. Any other failure throws HttpException.
 */
internal fun <T : Response<R>, R : Any> T.check(): R = when {
    isSuccessful ->
        requireBody()
    code() == 401 ->
        throw UnauthorizedException(this.code(), this.message(), this.errorBody())
    else ->
        throw HttpException(this)
}

internal fun <T : Response<R>, R : Any> T.requireBody(): R = checkNotNull(body()) {
    "Response.body() return null"
}

internal fun <T : Response<R>, R : Any> T.requireErrorBody(): ResponseBody = checkNotNull(errorBody()) {
    "Response.errorBody() return null"
}
