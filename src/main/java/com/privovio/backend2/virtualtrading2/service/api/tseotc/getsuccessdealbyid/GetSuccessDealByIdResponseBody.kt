/*
 * Gson reads the response: the "data" object holds one deal under "tseOtcDeal".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.successdeal.SuccessDealOrder
import com.google.gson.annotations.SerializedName

data class GetSuccessDealByIdResponseBody(

    @SerializedName(value = "data")
    val content: Data?
) {

    /**
     * The deal and its wrapper are nullable, so an absent key comes through as null.
     */
    data class Data(

        @SerializedName(value = "tseOtcDeal")
        val successDealOrder: SuccessDealOrder?
    )
}
