/*
 * Turns a thrown error into its HTTP status code and a re-encoded copy of the JSON error body.
 * Callers get null for anything that is not a Retrofit HttpException, or when there is no response
 * or error body.
 */
package com.zentetec.smoney.core.data.model.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromStream
import retrofit2.HttpException

data class HttpExceptionData(
    val code: Int,
    val prettyJson: String?
) {
    companion object {
        @JvmOverloads
        @OptIn(ExperimentalSerializationApi::class)
        fun from(throwable: Throwable, json: Json = Json): HttpExceptionData? {
            return try {
                if (throwable is HttpException) {
                    throwable
                        .response()
                        ?.errorBody()
                        ?.let {
                            // The body is parsed as a generic JsonElement, so any valid JSON is
                            // accepted regardless of its shape, and then it is encoded back to a
                            // string.
                            val element = json.decodeFromStream<JsonElement>(it.byteStream())
                            HttpExceptionData(
                                code = throwable.code(),
                                prettyJson = json.encodeToString(element)
                            )
                        }
                } else {
                    null
                }
            } catch (exception: Throwable) {
                // A body that is not valid JSON, or any other failure while reading it, gives null
                // instead of propagating.
                null
            }
        }
    }
}
