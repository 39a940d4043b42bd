package com.zentetec.backend.retrofit

import retrofit2.HttpException
import retrofit2.Response

/**
 * Only 401 throws here. Every other status, including other errors, is returned for the caller to
 * inspect.
 */
internal fun <T> Response<T>.checkAuthorization(): Response<T> {
	when (code()) {
		401 -> throw HttpException(this)
	}
	return this
}
