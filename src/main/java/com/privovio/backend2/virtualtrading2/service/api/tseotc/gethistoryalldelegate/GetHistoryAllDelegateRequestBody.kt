/*
 * Wraps the query text in a JSON body whose only field, for Gson, is "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import com.google.gson.annotations.SerializedName

internal data class GetHistoryAllDelegateRequestBody(
    @SerializedName("query")
    val query: String
)
