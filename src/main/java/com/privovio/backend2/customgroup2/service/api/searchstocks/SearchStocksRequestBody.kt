/*
 * Request body that Gson serializes as a JSON object holding one "keyword" string.
 */
package com.privovio.backend2.customgroup2.service.api.searchstocks

import com.google.gson.annotations.SerializedName

internal data class SearchStocksRequestBody(
    @SerializedName("keyword") val keyword: String
)
