/*
 * Request body that pairs a search keyword with the market types used to filter the stock search.
 */
package com.privovio.backend2.customgroup2.service.api.searchstocksbymarkettype

import com.privovio.backend2.customgroup2.service.api.data.RequestMarketType
import com.google.gson.annotations.SerializedName

internal data class SearchStocksByMarketTypeRequestBody(
    @SerializedName("keyword") val keyword: String,
    @SerializedName("commodityTypes") val marketTypes: List<RequestMarketType>
)
