/*
 * Reads a JSON response whose "data" object holds a "tseOtcDealByCustomPeriod" list, parsed into
 * SuccessDealOrder entries.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getallsuccessdeal

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.successdeal.SuccessDealOrder
import com.google.gson.annotations.SerializedName

internal data class GetAllSuccessDealResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    internal data class Data(
        @SerializedName("tseOtcDealByCustomPeriod")
        val successDealList: List<SuccessDealOrder>?
    )
}
