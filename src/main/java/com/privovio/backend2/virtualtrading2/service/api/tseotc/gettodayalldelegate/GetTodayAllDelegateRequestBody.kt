/*
 * Gson request body that sends one query string, serialized under the "query" key.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate

import com.google.gson.annotations.SerializedName

data class GetTodayAllDelegateRequestBody(
    @SerializedName(value = "query")
    val query: String
)
