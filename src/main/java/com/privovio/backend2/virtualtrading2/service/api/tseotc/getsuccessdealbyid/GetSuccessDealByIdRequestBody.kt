/*
 * Gson request body that sends a single query string, serialized under the "query" key.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid

import com.google.gson.annotations.SerializedName

data class GetSuccessDealByIdRequestBody(

    @SerializedName(value = "query")
    val query: String
)
