package com.privovio.backend2.base.model.response.error

import com.google.gson.annotations.SerializedName

/**
 * The error part a backend2 response may carry; detail is null when the call succeeded.
 */
open class CMoneyError(
    @SerializedName("Error")
    val detail: Detail? = null
) {
    data class Detail(
        @SerializedName("Code")
        val code: Int? = null,
        @SerializedName("Message")
        val message: String? = null
    )
}

/**
 * A response model holding the error fields next to the data; toRealResponse drops the error part.
 */
interface IWithError<T> {
    fun toRealResponse(): T
}

/**
 * A response that tells success by its own code.
 */
interface ISuccess {
    val errorCode: Int
    val errorMessage: String

    fun isResponseSuccess(): Boolean
}
